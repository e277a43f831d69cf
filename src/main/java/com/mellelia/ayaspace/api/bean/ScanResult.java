/*
 * Describes one device as public fields plus read-only accessors, built either blank through
 * emptyData or by copying a Space.Device through fromDevice. The type field can then be derived
 * from the serial number by initJ, which overwrites whatever fromDevice copied into it.
 */
package com.mellelia.ayaspace.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ScanResult implements Serializable {

    public String address;
    public int maxFeltValue;
    public int maxPowerValue;
    public int minFeltValue;
    public int minPowerValue;
    public String bluetoothName; // 蓝牙名称
    public String typeName;
    public String serialNumber; //序列号
    public int typeId;
    public int type = 0;


    /**
     * Fills every string with "" and every number with 0, so callers can read any field without
     * null checks, unlike a plain new ScanResult(), whose strings stay null.
     */
    public static ScanResult emptyData() {
        ScanResult result = new ScanResult();
        result.bluetoothName = "";
        result.typeId = 0;
        result.serialNumber = "";
        result.address = "";
        result.typeName = "";
        result.maxPowerValue = 0;
        result.minPowerValue = 0;
        result.maxFeltValue = 0;
        result.minFeltValue = 0;
        result.type = 0;
        return result;
    }

    /**
     * Integer.parseInt on pcid throws NumberFormatException when it is null or not a whole number;
     * Device's default "-1" becomes a typeId of -1. A null device throws NullPointerException on
     * the first field read.
     */
    public static ScanResult fromDevice(Space.Device device) {
        ScanResult result = new ScanResult();
        result.bluetoothName = device.bluetoothName;
        result.typeId = Integer.parseInt(device.pcid);
        result.serialNumber = device.deviceId;
        result.address = device.mac;
        result.typeName = device.deviceName;
        result.maxPowerValue = device.powerCustomMaxValue;
        result.minPowerValue = device.powerCustomMinValue;
        result.maxFeltValue = device.vibrationCustomMaxValue;
        result.minFeltValue = device.vibrationCustomMinValue;
        result.type = device.deviceType;
        return result;
    }

    public String deviceAddress() {
        return address;
    }

    public String deviceName() {
        return bluetoothName;
    }

    public String deviceSerialNumber() {
        return serialNumber;
    }

    public int deviceType() {
        return type;
    }

    public String deviceTypeId() {
        // Turns the stored int back into text, so a typeId of 7 gives "7" and an unparsed default
        // of -1 gives "-1".
        return String.valueOf(typeId);
    }

    public String deviceTypeName() {
        return typeName;
    }

    // 根据序列号前三位确定设备类型
    public void initJ() {
        // Leaves type unchanged when the serial is null, empty or shorter than three characters;
        // otherwise it always assigns, so an unmatched prefix resets type to 0. For example,
        // "B04A19" gives 2, "B02" gives 1 and "C11X" gives 0, and because the match is
        // case-sensitive, "b04A19" also gives 0.
        String sno = serialNumber;
        if (!TextUtils.isEmpty(sno) && sno.length() >= 3) {
            String gpe = sno.substring(0, 3);
            int type = 0;
            switch (gpe) {
                case "B02":
                    type = 1;
                    break;
                case "B04":
                    type = 2;
                    break;
                default:
                    break;
            }
            this.type = type;
        }
    }

    public int maxCustomFeltVal() {
        return maxFeltValue;
    }

    public int maxCustomPowerVal() {
        return maxPowerValue;
    }

    public int minCustomFeltVal() {
        return minFeltValue;
    }

    public int minCustomPowerVal() {
        return minPowerValue;
    }
}
