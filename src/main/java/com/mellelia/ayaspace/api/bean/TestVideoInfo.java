package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * A video entry with its id, title and cover, read through getters over public fields.
 */
public class TestVideoInfo implements Serializable {
    public String tid;
    public String title;
    public String cover;

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
