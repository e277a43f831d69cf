package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The home banner (get-banner): the addresses of its images, shown by HomeFragment. */
public class Banner implements Serializable {
    public ArrayList<String> images = new ArrayList<>();

    public ArrayList<String> getImages() {
        return images;
    }
}
