/*
 * Carries an address identifier and a flag telling whether the address was newly added, exposed
 * only through plain getters and setters, and can be written with Java serialization.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class AfterOprationAddressData implements Serializable {
    private String address_id;//地址辨识码
    private boolean is_add;//是否新增

    public String getAddress_id() {
        return address_id;
    }

    public boolean isIs_add() {
        return is_add;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setIs_add(boolean is_add) {
        this.is_add = is_add;
    }
}
