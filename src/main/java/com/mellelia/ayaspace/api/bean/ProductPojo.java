package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product list whose data field holds DataBean entries with an id, name and cover. The list
 * starts empty, so getData returns null only if the field is reassigned.
 */
public class ProductPojo implements Serializable {
    public ArrayList<DataBean> data = new ArrayList<>();

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String name;
        public String cover;
        public String id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
