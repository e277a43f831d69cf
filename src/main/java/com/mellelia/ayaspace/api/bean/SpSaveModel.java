/*
 * Pairs a cookie string with two time values that can only be set through the three-argument
 * constructor. The no-argument constructor leaves both times at 0 and cookie null, and afterwards
 * only cookie stays writable.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class SpSaveModel implements Serializable {

    private int saveTime;

    private long currentTime;

    public String cookie;

    public long getCurrentTime() {
        return currentTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public SpSaveModel(int saveTime, long currentTime, String cookie) {
        this.saveTime = saveTime;
        this.currentTime = currentTime;
        this.cookie = cookie;
    }

    public SpSaveModel() {
    }
}
