/*
 * Holds one page of topics: a total count as an int, limit and page as strings, and a list of
 * ListDTO entries, each pairing a topic id with a name.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicInfoListBean implements Serializable {

    private int count;
    private String limit;
    /**
     * list starts null and is only replaced through setList.
     */
    private ArrayList<ListDTO> list;
    private String page;

    public int getCount() {
        return count;
    }

    public String getLimit() {
        return limit;
    }

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public static class ListDTO implements Serializable {
        private String topicId;
        private String topicName;

        /**
         * Converts the int id to text by string concatenation, so ListDTO(12, "Racing") stores
         * topicId "12"; as the only constructor, it requires both values up front.
         */
        public ListDTO(int i, String s) {
            this.topicId = i + "";
            this.topicName = s;
        }

        /**
         * getId and setId read and write topicId, so the accessor names differ from the field
         * name.
         */
        public String getId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
