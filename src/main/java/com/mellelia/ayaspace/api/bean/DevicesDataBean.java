package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * A device in a pick list: its id and name, plus a checked flag that holds the selection state and
 * is the only field with a setter.
 */
public class DevicesDataBean implements Serializable {
    public String id;
    public String deviceName;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
