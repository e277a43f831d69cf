/*
 * Process-wide map from serial number to the latest ScanResult, kept in first-insertion order:
 * updateDevice ignores null and replaces a same-serial entry without moving it.
 */
package com.mellelia.ayaspace.activity;

import com.mellelia.ayaspace.api.bean.ScanResult;

import java.util.LinkedHashMap;

/**
 * 绑定过的设备，按序列号
 */
public class DeviceCache {

    public static final LinkedHashMap<String, ScanResult> devices = new LinkedHashMap<>();

    public static void updateDevice(ScanResult device) {
        if (device != null) {
            devices.put(device.deviceSerialNumber(), device);
        }
    }

    public static void removeDevice(String serialNumber) {
        devices.remove(serialNumber);
    }
}
