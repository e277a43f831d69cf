package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * A product's background section, wrapped one level deep: the field list holds one ListBean
 * object, not a collection, with a title, content and a background value.
 */
public class ProductBackGround implements Serializable {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String title;
        public String content;
        public String background;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getBackground() {
            return background;
        }
    }
}
