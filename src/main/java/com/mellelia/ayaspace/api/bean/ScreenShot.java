/*
 * Holds a screenshot count and a list of entries, each with a path and an isNew flag; the list
 * starts empty rather than null, and count is a separate field that nothing keeps in step with the
 * list size.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreenShot implements Serializable {

    public int count;
    public ArrayList<Data> list = new ArrayList<>();

    /**
     * Data is a non-static inner class, so creating one in code needs a ScreenShot instance, as in
     * shot.new Data().
     */
    public class Data implements Serializable {
        public boolean isNew;

        public String path;
    }
}
