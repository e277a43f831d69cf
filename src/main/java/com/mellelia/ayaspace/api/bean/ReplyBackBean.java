package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** Posted after a reply: the card replied to and its new reply count. */
public class ReplyBackBean implements Serializable {
    public String id;
    public String count;

    public ReplyBackBean(String id, String count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }
}
