/*
 * Serializable holder for the values of a new configuration, including an ArrayList of
 * DeviceListDTO entries, with getters and setters that copy nothing and check nothing. Compared
 * with ConfigDetailModleBean, it keeps maxTdp but has no tdp or minTdp field. Its device list is a
 * typed list rather than one String.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateConfigBean implements Serializable {

    private String cover;
    private String fps;
    /**
     * Text only; no bound or numeric format is checked when it is set.
     */
    private String maxTdp;
    private String name;
    private String parameter;

    private String powerSet;
    private String resolvingPower;
    private String shock;
    private String system;
    private String title;
    private String gameId;
    /**
     * Not initialized, so getDeviceList returns null until setDeviceList is called; callers adding
     * devices must set a list first.
     */
    private ArrayList<DeviceListDTO> deviceList;

    public String getCover() {
        return cover;
    }

    public String getFps() {
        return fps;
    }

    public String getMaxTdp() {
        return maxTdp;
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

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public void setMaxTdp(String maxTdp) {
        this.maxTdp = maxTdp;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<DeviceListDTO> getDeviceList() {
        return deviceList;
    }

    public String getGameId() {
        return gameId;
    }

    public void setDeviceList(ArrayList<DeviceListDTO> deviceList) {
        this.deviceList = deviceList;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Serializable so it can be written out along with the outer bean, whose device list holds
     * these entries.
     */
    public static class DeviceListDTO implements Serializable {
        private String id;
        private String deviceName;
        private String pcid;

        /**
         * Leaves id, deviceName and pcid all null.
         */
        public DeviceListDTO() {}

        /**
         * Fills id and deviceName only; pcid stays null until setPcid, so an entry built this way
         * carries no pcid.
         */
        public DeviceListDTO(String id, String deviceName) {
            this.id = id;
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getId() {
            return id;
        }

        public String getPcid() {
            return pcid;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPcid(String pcid) {
            this.pcid = pcid;
        }
    }

}
