/*
 * Wraps a list of game search hits, each made of text and image fields plus an int integrity; the
 * list starts null.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchGameResult implements Serializable {

    public ArrayList<SearchResult> list;

    /**
     * SearchResult is a non-static inner class, so creating one in code needs an enclosing
     * SearchGameResult instance.
     */
    public class SearchResult {
        public String background;
        public String cover;
        public String gameAllTime;
        public String gameId;
        public String gameIntroduce;
        public String logo;
        public String title;
        public int integrity;
    }
}
