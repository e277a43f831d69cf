/*
 * Mirrors a paged response whose list is split into four device groups: device, power, resolving
 * and shock. Each group is a list of id/name pairs. The outer bean carries count, limit and page
 * next to that grouped ListDTO. Every member is a plain getter or setter with no checks or derived
 * values.
 */
package com.mellelia.ayaspace.api.bean;

import java.util.List;

public class CollectDoneBean {

    /**
     * count : 1
     * limit : null
     * list : {"deviceList":[{"id":"1225","name":"ace"}],"powerList":[],"resolvingList":[],"shockList":[]}
     * page : null
     */

    private String count;
    /**
     * Typed Object rather than a number, so a caller must check for null and the runtime type
     * before reading it; page below is handled the same way.
     */
    private Object limit;
    /**
     * Holds the four grouped device lists; it stays null until set, so callers must null-check it
     * before reaching any group.
     */
    private ListDTO list;
    private Object page;

    public String getCount() {
        return count;
    }

    public Object getLimit() {
        return limit;
    }

    public ListDTO getList() {
        return list;
    }

    public Object getPage() {
        return page;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * All four groups share one element type, so the same DeviceListDTO code reads rows from any
     * of them.
     */
    public static class ListDTO {
        private List<DeviceListDTO> deviceList;
        private List<DeviceListDTO> powerList;
        private List<DeviceListDTO> resolvingList;
        private List<DeviceListDTO> shockList;

        /**
         * Returns the stored list reference itself, so edits made through it show up in this
         * object; it is null if never set.
         */
        public List<DeviceListDTO> getDeviceList() {
            return deviceList;
        }

        public List<DeviceListDTO> getPowerList() {
            return powerList;
        }

        public List<DeviceListDTO> getResolvingList() {
            return resolvingList;
        }

        public List<DeviceListDTO> getShockList() {
            return shockList;
        }

        public void setDeviceList(List<DeviceListDTO> deviceList) {
            this.deviceList = deviceList;
        }

        public void setPowerList(List<DeviceListDTO> powerList) {
            this.powerList = powerList;
        }

        public void setResolvingList(List<DeviceListDTO> resolvingList) {
            this.resolvingList = resolvingList;
        }

        public void setShockList(List<DeviceListDTO> shockList) {
            this.shockList = shockList;
        }

        /**
         * Both id and name are kept as strings, even when the id is numeric.
         */
        public static class DeviceListDTO {
            /**
             * id : 1225
             * name : ace
             */

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
