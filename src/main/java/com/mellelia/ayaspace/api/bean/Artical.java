/*
 * Holds a list of entries, each wrapping one DataBean with an article's title, summary, author,
 * cover and tid. The nesting goes list, then data, so readers call getList().get(i).getData(). All
 * three classes are Serializable, so the whole tree can be put into an intent extra.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Artical implements Serializable {
    /**
     * Starts as an empty list, so getList returns a list unless the field is reassigned.
     */
    public ArrayList<ListBean> list = new ArrayList<>();

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean implements Serializable {
        public String title;
        public String summary;
        public String author;
        public String cover;
        public String tid;

        public String getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }
    }
}
