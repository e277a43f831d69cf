/*
 * Serializable shop address from the address list; address_id identifies it for deletion, and
 * is_default marks the one ChooseAddressActivity tags as default.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class Address implements Serializable {
    public String address_id;
    public String address;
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
