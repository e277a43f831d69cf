/*
 * Holds one game entry as private fields with a getter and setter each, and has no logic beyond
 * storing values. Cover and ReleaseTime are tied to capitalised JSON keys through @SerializedName.
 * Play time and last-play time each appear twice, once as text and once as a number, in separate
 * fields that this class never derives from each other.
 */
package com.mellelia.ayaspace.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameItem implements Serializable {

    private String title;
    /**
     * The annotation, not the field name, decides the JSON key, so keep it as Cover when renaming
     * the field.
     */
    @SerializedName("Cover")
    private String cover;
    private String gameId;
    private String gameIntroduce;
    private String gameAllTimes;
    private String lastPlayTime;
    private String background;
    private String createTime;

    @SerializedName("ReleaseTime")
    private String releaseTime;
    private String addTime;
    /**
     * Numeric counterpart of the String gameAllTimes. Setting one leaves the other unchanged, so
     * code that updates play time must set both if both are read.
     */
    private double gameAllTime;
    /**
     * Integer counterpart of the String lastPlayTime, stored separately under the same rule:
     * neither setter touches the other.
     */
    private int lastPlayTimes;
    /**
     * A primitive int, so it reads 0 both when unset and when the source gives 0; the two cases
     * cannot be told apart.
     */
    private int integrity;
    private String logo;
    private String mc;
    private String myself;
    private String gameRoute;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean newData;

    public String getAddTime() {
        return addTime;
    }

    public String getBackground() {
        return background;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getGameAllTime() {
        return gameAllTime;
    }
    /**
     * Returns the text form; getGameAllTime returns the double.
     */
    public String getGameAllTimes() { return gameAllTimes;}

    public String getGameId() {
        return gameId;
    }

    public String getGameIntroduce() {
        return gameIntroduce;
    }

    public String getGameRoute() {
        return gameRoute;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getLastPlayTime() {
        return lastPlayTime;
    }

    public int getLastPlayTimes() {
        return lastPlayTimes;
    }

    public String getLogo() {
        return logo;
    }

    public String getMc() {
        return mc;
    }

    public String getMyself() {
        return myself;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNewData() {
        return newData;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGameAllTime(double gameAllTime) {
        this.gameAllTime = gameAllTime;
    }
    public void setGameAllTimes(String gameAllTimes) { this.gameAllTimes = gameAllTimes;}

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIntroduce(String gameIntroduce) {
        this.gameIntroduce = gameIntroduce;
    }

    public void setGameRoute(String gameRoute) {
        this.gameRoute = gameRoute;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setLastPlayTime(String lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public void setLastPlayTimes(int lastPlayTimes) {
        this.lastPlayTimes = lastPlayTimes;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setMyself(String myself) {
        this.myself = myself;
    }

    public void setNewData(boolean newData) {
        this.newData = newData;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
