package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class DevicesDataBean implements Serializable {
    public String id;
    public boolean checked;

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
