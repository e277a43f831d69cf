/*
 * Flat Serializable holder for one configuration's settings, with plain getters and setters that
 * store and return values unchanged. Unlike ConfigDetailBean, the device list here is a single
 * String. The numeric-looking values, including tdp and its max and min bounds, are all kept as
 * text, so parsing and range checks fall to the caller.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object can be serialized without any nested
 * types needing their own support.
 */
public class ConfigDetailModleBean implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String cover;
    private String parameter;
    /**
     * One String, not a list; any structure inside it is up to whoever builds and reads it.
     */
    private String deviceList;
    private String title;
    private String fps;
    private String powerSet;
    private String resolvingPower;
    private String shock;
    private String system;
    private String tdp;
    /**
     * Nothing ties tdp to the range between minTdp and maxTdp; the setters accept any text,
     * including values outside that range.
     */
    private String maxTdp;
    private String minTdp;
    private String gameId;

    public String getCover() {
        return cover;
    }

    public String getDeviceList() {
        return deviceList;
    }

    public String getFps() {
        return fps;
    }

    public String getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getMaxTdp() {
        return maxTdp;
    }

    public String getMinTdp() {
        return minTdp;
    }

    public String getName() {
        return name;
    }

    public String getParameter() {
        return parameter;
    }

    public String getPowerSet() {
        return powerSet;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public String getShock() {
        return shock;
    }

    public String getSystem() {
        return system;
    }

    public String getTdp() {
        return tdp;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeviceList(String deviceList) {
        this.deviceList = deviceList;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxTdp(String maxTdp) {
        this.maxTdp = maxTdp;
    }

    public void setMinTdp(String minTdp) {
        this.minTdp = minTdp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setPowerSet(String powerSet) {
        this.powerSet = powerSet;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setShock(String shock) {
        this.shock = shock;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTdp(String tdp) {
        this.tdp = tdp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
