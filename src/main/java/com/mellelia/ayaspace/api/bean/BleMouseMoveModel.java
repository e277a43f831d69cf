/*
 * Pairs a byte payload, null until set, with a needResponse flag that defaults to true.
 */
package com.mellelia.ayaspace.api.bean;

public class BleMouseMoveModel {
    public byte[] data = null;
    public boolean needResponse = true;
}
