package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The picture tapped in a post's web page (JS bridge appimg): its index and all the page's pictures. */
public class WebImageBean implements Serializable {
    public int index;
    public ArrayList<String> imageList;

    public int getIndex() {
        return index;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }
}
