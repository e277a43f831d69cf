/*
 * Serializable holder with one public string field, list, and no accessors.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class CommonResult implements Serializable {
    public String list;
}
