/*
 * Holds one configuration detail response as nested plain fields. The top level carries paging
 * values and two nested objects: AdcInfoDTO for the configuration and its device entries, and
 * UserDTO for a user name and images. Every member is a getter or setter that reads or writes its
 * field directly, with no checks, copying or derived values, so whatever a deserializer or caller
 * stores is exactly what later readers get back.
 */
package com.mellelia.ayaspace.api.bean;

import java.util.List;

public class ConfigDetailBean {

    /**
     * Null until set; the getter hands back this same nested object, so changes made through it
     * show up here.
     */
    private AdcInfoDTO adcInfo;
    /**
     * Kept as text rather than a number, so callers must parse it themselves; a missing value
     * stays null.
     */
    private String count;
    /**
     * limit and page are typed as Object, so they accept whatever value is stored, whether a
     * number, text or null, and callers must check the runtime type before using them.
     */
    private Object limit;
    private Object page;
    private UserDTO user;

    public AdcInfoDTO getAdcInfo() {
        return adcInfo;
    }

    public String getCount() {
        return count;
    }

    public Object getLimit() {
        return limit;
    }

    public Object getPage() {
        return page;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setAdcInfo(AdcInfoDTO adcInfo) {
        this.adcInfo = adcInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    /**
     * Configuration body. The two booleans read as false when never set, while every String field
     * and the device list start as null.
     */
    public static class AdcInfoDTO {

        private boolean collectionState;
        private String fps;
        private String likeNum;
        private boolean likeState;
        private String name;
        private String parameter;
        private String powerSet;
        private String resolvingPower;
        private String shock;
        private String system;
        private String tdp;
        /**
         * May be null rather than empty when nothing was set, so iterate only after a null check.
         */
        private List<DeviceListDTO> deviceList;

        public boolean isCollectionState() {
            return collectionState;
        }

        public String getFps() {
            return fps;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public boolean isLikeState() {
            return likeState;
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

        public List<DeviceListDTO> getDeviceList() {
            return deviceList;
        }

        public void setCollectionState(boolean collectionState) {
            this.collectionState = collectionState;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeState(boolean likeState) {
            this.likeState = likeState;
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

        public void setDeviceList(List<DeviceListDTO> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * One device entry inside deviceList; all three fields are plain text and null until set.
         */
        public static class DeviceListDTO {

            private String deviceName;
            private String id;
            private String pcid;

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

    /**
     * userImages is an Object, so its shape is left open, while userName is plain text; both are
     * null until set.
     */
    public static class UserDTO {

        private Object userImages;
        private String userName;

        public Object getUserImages() {
            return userImages;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserImages(Object userImages) {
            this.userImages = userImages;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
