/*
 * Holds a paged list of configuration summaries: count, limit and page for paging, and list for
 * ListDTO rows, each with its own DeviceListInfoDTO entries. The accessors only store and return
 * fields. Nothing checks the paging values against the list's size, and the nested lists stay null
 * until set.
 */
package com.mellelia.ayaspace.api.bean;

import java.util.List;

public class ConfigListDataBean {

    /**
     * count is an int but limit and page are held as text; a missing count reads as 0.
     */
    private int count;
    private String limit;
    private String page;
    /**
     * Not initialized, so getList returns null until setList is called, unlike the preset empty
     * list in ConfigFileBean.
     */
    private List<ListDTO> list;

    public int getCount() {
        return count;
    }

    public String getLimit() {
        return limit;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * One summary row. collectionState and likeState read as false when unset, and likeNum is
     * text, so a count such as 12 is held as the string "12".
     */
    public static class ListDTO {

        private boolean collectionState;
        private String gameId;
        private String id;
        private String likeNum;
        private boolean likeState;
        private String name;
        private String system;
        private String userId;
        /**
         * Object rather than String, so it holds whatever value was stored; check its runtime type
         * before use.
         */
        private Object userImages;
        private String userName;
        /**
         * Null when never set, so callers must check before iterating.
         */
        private List<DeviceListInfoDTO> deviceListInfo;

        public boolean isCollectionState() {
            return collectionState;
        }

        public String getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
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

        public String getSystem() {
            return system;
        }

        public String getUserId() {
            return userId;
        }

        public Object getUserImages() {
            return userImages;
        }

        public String getUserName() {
            return userName;
        }

        public List<DeviceListInfoDTO> getDeviceListInfo() {
            return deviceListInfo;
        }

        public void setCollectionState(boolean collectionState) {
            this.collectionState = collectionState;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setSystem(String system) {
            this.system = system;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImages(Object userImages) {
            this.userImages = userImages;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setDeviceListInfo(List<DeviceListInfoDTO> deviceListInfo) {
            this.deviceListInfo = deviceListInfo;
        }

        /**
         * Only id is a String here; deviceName and pcid are Object, unlike the String device
         * fields in ConfigDetailBean and CreateConfigBean, so read them through a type check.
         */
        public static class DeviceListInfoDTO {

            private Object deviceName;
            private String id;
            private Object pcid;

            public Object getDeviceName() {
                return deviceName;
            }

            public String getId() {
                return id;
            }

            public Object getPcid() {
                return pcid;
            }

            public void setDeviceName(Object deviceName) {
                this.deviceName = deviceName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPcid(Object pcid) {
                this.pcid = pcid;
            }
        }
    }
}
