package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * One product image in a selectable group: img holds the image value, and selected, the only
 * mutable field, marks whether it is chosen.
 */
public class ProductImageBean implements Serializable {
    public String img;
    public boolean selected;

    public String getImg() {
        return img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
