/*
 * Pairs a photo URL with an isNew marker. The constructor never sets flag, so it starts false.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class ManagerPhoto implements Serializable {

    public ManagerPhoto(String url, boolean isNew){
        this.url = url;
        this.isNew = isNew;
    }

    public String url;
    public boolean isNew;
    public boolean flag;
}
