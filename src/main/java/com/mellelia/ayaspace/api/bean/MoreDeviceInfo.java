/*
 * Holds a device's specification as twenty public String fields with no accessors or logic. Each
 * value is free text and reads null until assigned.
 */
package com.mellelia.ayaspace.api.bean;

public class MoreDeviceInfo {

    public String deviceName;
    public String title;
    public String system;
    public String cpu;
    public String memory;
    public String parts;
    public String shellMaterial;
    public String interfaces;
    public String rocker;
    public String soundCard;
    public String hardDisk;
    public String weight;
    public String speaker;
    public String color;
    public String screen;
    public String network;
    public String battery;
    public String dissipateHeat;
    public String gpu;
    public String size;
}
