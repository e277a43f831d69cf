package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class Address implements Serializable {
    public String consignee;
    public String mobile;
    public boolean is_default;

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isIs_default() {
        return is_default;
    }
}
