/*
 * Serializable paged result holder: count, limit and page are ints, stored alongside a List of
 * ListDTO entries. Each entry pairs a hot string and an images string with a TopicDTO. The types
 * only store and return values through getters and setters with no validation, so any range checks
 * on paging must happen in the caller.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityAllHeaderBean implements Serializable {

    private int count;
    private int limit;
    /**
     * Stored by reference from setList and null until set, so callers must check it before
     * iterating.
     */
    private List<ListDTO> list;
    private int page;

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class ListDTO implements Serializable {

        /**
         * A string here, whereas the similar ProductDTO in CommunityExploreBean keeps hot as an
         * int.
         */
        private String hot;
        private String images;
        private TopicDTO topic;

        public String getHot() {
            return hot;
        }

        public String getImages() {
            return images;
        }

        public TopicDTO getTopic() {
            return topic;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setTopic(TopicDTO topic) {
            this.topic = topic;
        }

        /**
         * Separate from the TopicDTO types in CommunityExploreBean; this one keeps topicId as an
         * int, so the two types are not interchangeable.
         */
        public static class TopicDTO implements Serializable {

            private int topicId;
            private String topicName;
            private String type;

            public int getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public String getType() {
                return type;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
