package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * A selectable product label. The id and the display content are read through getters, while
 * selected is toggled with setSelected to track whether the label is picked.
 */
public class ProductLableBean implements Serializable {
    public String id;
    public String content;
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
