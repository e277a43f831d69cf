/*
 * Carries an int code in what plus one payload. Each constructor fills only its own payload field
 * and leaves the other two null.
 */
package com.mellelia.ayaspace.api.bean;

public class MessageEvent {

    public byte[] bytes;
    public String datas;
    public Object data;
    public int what;

    public MessageEvent(int what, String datas) {
        this.what = what;
        this.datas = datas;
    }

    public MessageEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
    public MessageEvent(int what, byte[] bytes) {
        this.what = what;
        this.bytes = bytes;
    }
}
