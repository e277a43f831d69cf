/*
 * Serializable result holding a device id and a big-image value, both as strings.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class BindDeviceResponse implements Serializable {
    /**
     * id : 1222
     */

    public String id;
    public String deviceBigImages;
}
