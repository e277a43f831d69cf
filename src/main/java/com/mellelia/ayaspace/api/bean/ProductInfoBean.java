/*
 * Stores a product's specification sheet as twenty-nine String fields, each with a getter that
 * returns it unchanged and a setter that replaces it. There is no logic, no default other than
 * null and no rule linking fields, so any subset of fields can be filled. Unlike
 * ProductDetailBean, this class does not implement Serializable, so it cannot be passed where a
 * Serializable is required, such as a Java object stream.
 */
package com.mellelia.ayaspace.api.bean;

public class ProductInfoBean {

    /**
     * Every field is free text, including values that read like measurements; a size or weight
     * arrives as whatever string was set, with or without units, and must be parsed by the caller
     * before any numeric use.
     */
    private String battery;
    private String color;
    private String cpu;
    /**
     * createTime and createTimes are two separate fields with separate accessors, and setting one
     * leaves the other untouched, so code that reads a creation time must pick the one its source
     * actually fills.
     */
    private String createTime;
    private String createTimes;
    /**
     * Each of the three image fields holds a single String; if a source packs several images into
     * one value, splitting them is left to the caller.
     */
    private String deviceBigImages;
    private String deviceImages;
    private String deviceName;
    private String devicePushImages;
    private String dissipateHeat;
    private String gpu;
    private String hardDisk;
    /**
     * id and pcid are both strings here, so comparing them with numeric ids such as the int typeId
     * in ScanResult needs an explicit parse.
     */
    private String id;
    private String interfaces;
    private String language;
    private String memory;
    private String network;
    private String networkCard;
    private String parts;
    private String pcid;
    private String rocker;
    private String screen;
    private String shellMaterial;
    private String size;
    private String soundCard;
    private String speaker;
    private String system;
    private String title;
    private String weight;

    /**
     * Every getter returns null for a field that was never set, so display code should treat null
     * as missing rather than assume an empty string.
     */
    public String getBattery() {
        return battery;
    }

    public String getColor() {
        return color;
    }

    public String getCpu() {
        return cpu;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public String getDeviceBigImages() {
        return deviceBigImages;
    }

    public String getDeviceImages() {
        return deviceImages;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePushImages() {
        return devicePushImages;
    }

    public String getDissipateHeat() {
        return dissipateHeat;
    }

    public String getGpu() {
        return gpu;
    }

    public String getHardDisk() {
        return hardDisk;
    }

    public String getId() {
        return id;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public String getLanguage() {
        return language;
    }

    public String getMemory() {
        return memory;
    }

    public String getNetwork() {
        return network;
    }

    public String getNetworkCard() {
        return networkCard;
    }

    public String getParts() {
        return parts;
    }

    public String getPcid() {
        return pcid;
    }

    public String getRocker() {
        return rocker;
    }

    public String getScreen() {
        return screen;
    }

    public String getShellMaterial() {
        return shellMaterial;
    }

    public String getSize() {
        return size;
    }

    public String getSoundCard() {
        return soundCard;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSystem() {
        return system;
    }

    public String getTitle() {
        return title;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Setters overwrite without any check, and passing null clears the field.
     */
    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setDeviceBigImages(String deviceBigImages) {
        this.deviceBigImages = deviceBigImages;
    }

    public void setDeviceImages(String deviceImages) {
        this.deviceImages = deviceImages;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePushImages(String devicePushImages) {
        this.devicePushImages = devicePushImages;
    }

    public void setDissipateHeat(String dissipateHeat) {
        this.dissipateHeat = dissipateHeat;
    }

    public void setGpu(String gpu) {
        this.gpu = gpu;
    }

    public void setHardDisk(String hardDisk) {
        this.hardDisk = hardDisk;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setNetworkCard(String networkCard) {
        this.networkCard = networkCard;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public void setRocker(String rocker) {
        this.rocker = rocker;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setShellMaterial(String shellMaterial) {
        this.shellMaterial = shellMaterial;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSoundCard(String soundCard) {
        this.soundCard = soundCard;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
