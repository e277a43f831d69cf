/*
 * Holds five text values, adcId, cover, name, userName and avatarPath, each stored and returned
 * unchanged; cover alone is bound to a differently spelled JSON key.
 */
package com.mellelia.ayaspace.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateConfigDoneBean implements Serializable {

    private String adcId;
    /**
     * Gson reads and writes this field under the capitalised key Cover, so a lower-case cover key
     * in the JSON is not mapped here.
     */
    @SerializedName("Cover")
    private String cover;
    private String name;
    private String userName;
    private String avatarPath;

    public String getAdcId() {
        return adcId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdcId(String adcId) {
        this.adcId = adcId;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
