/*
 * Holds one game record as private fields with a getter and setter for each, and stores what it is
 * given without any further logic. Three fields carry Gson's @SerializedName, so they are read and
 * written under the capitalised JSON keys ReleaseTime, SupportLanguage and Cover while the Java
 * names stay lower case; the other fields carry no annotation. Three values are typed Object, so
 * their runtime shape depends on what was put into them.
 */
package com.mellelia.ayaspace.api.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDataBean {

    private String id;
    private String title;
    private String createTime;
    /**
     * Typed Object, so when Gson fills it the value is whatever the JSON held: a LinkedTreeMap for
     * an object, an ArrayList for an array, a Double for a number or a String for text. Check the
     * runtime type before casting.
     */
    private Object collectors;
    private String createTimes;
    private Object userIds;

    private String type;
    /**
     * Has no initializer, so it stays null until set; guard for null before iterating it.
     */
    private List<String> aliasName;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean selected;
    private String state;
    private String realName;
    private String completeState;
    /**
     * The annotation value, not the field name, decides the JSON key. The Java field can be
     * renamed freely, but ReleaseTime must match the key exactly, case included.
     */
    @SerializedName("ReleaseTime")
    private String releaseTime;
    @SerializedName("SupportLanguage")
    private Object supportLanguage;
    private String gameIntroduce;
    @SerializedName("Cover")
    private String cover;
    private String version;
    private String background;
    private String logo;

    public List<String> getAliasName() {
        return aliasName;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Reads changeTime, which is declared further down beside its setter rather than with the
     * other fields.
     */
    public String getChangeTime() {
        return changeTime;
    }

    public Object getCollectors() {
        return collectors;
    }

    public String getCompleteState() {
        return completeState;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public String getGameIntroduce() {
        return gameIntroduce;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealName() {
        return realName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getState() {
        return state;
    }

    public Object getSupportLanguage() {
        return supportLanguage;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getUserIds() {
        return userIds;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAliasName(List<String> aliasName) {
        this.aliasName = aliasName;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    private String changeTime;

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCollectors(Object collectors) {
        this.collectors = collectors;
    }

    public void setCompleteState(String completeState) {
        this.completeState = completeState;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setGameIntroduce(String gameIntroduce) {
        this.gameIntroduce = gameIntroduce;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSupportLanguage(Object supportLanguage) {
        this.supportLanguage = supportLanguage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserIds(Object userIds) {
        this.userIds = userIds;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
