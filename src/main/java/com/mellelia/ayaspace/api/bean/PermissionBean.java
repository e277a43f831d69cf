package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** One permission the splash screen explains: its name (p1) and what it is for (p2). */
public class PermissionBean implements Serializable {
    public String p1;
    public String p2;

    public static PermissionBean newBean(String p1, String p2) {
        PermissionBean bean = new PermissionBean();
        bean.p1 = p1;
        bean.p2 = p2;
        return bean;
    }

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }
}
