/*
 * Holds four selectable option lists of BaseDTO entries, each with an id, name, image and checked
 * flag. Every list starts as an empty ArrayList, so its getter is non-null until a setter replaces
 * it.
 */
package com.mellelia.ayaspace.api.bean;

import java.util.ArrayList;

import unnamed.Logger;

public class ConfigDbInfoBean {

    /**
     * Initialised at construction so callers can iterate or add without a null check.
     */
    private ArrayList<BaseDTO> deviceList = new ArrayList<>();
    private ArrayList<BaseDTO> powerList = new ArrayList<>();
    private ArrayList<BaseDTO> resolvingList = new ArrayList<>();
    private ArrayList<BaseDTO> shockList = new ArrayList<>();

    public ArrayList<BaseDTO> getDeviceList() {
        return deviceList;
    }

    public ArrayList<BaseDTO> getPowerList() {
        return powerList;
    }

    public ArrayList<BaseDTO> getResolvingList() {
        return resolvingList;
    }

    public ArrayList<BaseDTO> getShockList() {
        return shockList;
    }

    /**
     * Each setter swaps in the given list reference as-is, so passing null makes the matching
     * getter return null.
     */
    public void setDeviceList(ArrayList<BaseDTO> deviceList) {
        this.deviceList = deviceList;
    }

    public void setPowerList(ArrayList<BaseDTO> powerList) {
        this.powerList = powerList;
    }

    public void setResolvingList(ArrayList<BaseDTO> resolvingList) {
        this.resolvingList = resolvingList;
    }

    public void setShockList(ArrayList<BaseDTO> shockList) {
        this.shockList = shockList;
    }

    /**
     * One option entry; isChecked is mutable selection state held alongside the id, name and
     * image.
     */
    public static class BaseDTO {
        private String id;
        private String name;
        private String image;
        private boolean isChecked;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Besides storing the flag, passes a message with the new value to Logger on every call,
         * even when the value does not change.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
            Logger.d("mDbPowerList \u6539\u6210\u4e86 " + checked);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
