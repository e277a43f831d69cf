/*
 * Models one page of a feed response: paging values, a content block and a list of cards, each
 * card carrying its topics and the posting user. Every class is a plain holder with getters and
 * setters. The nested classes are static, so each can be built without a MomentBean. No field is
 * initialised, so any list or object not set reads null.
 */
package com.mellelia.ayaspace.api.bean;

import java.util.List;

public class MomentBean {

    private ContentDTO content;
    /**
     * Paging values are kept as Strings, so compare or increment them only after parsing.
     */
    private String limit;
    private String page;
    /**
     * Null until set; check it before iterating rather than assuming an empty list.
     */
    private List<ListDTO> list;

    public ContentDTO getContent() {
        return content;
    }

    public String getLimit() {
        return limit;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public static class ContentDTO {

        private String tt;
        private String bt;
        private String dt;

        public String getBt() {
            return bt;
        }

        public String getDt() {
            return dt;
        }

        public String getTt() {
            return tt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public void setTt(String tt) {
            this.tt = tt;
        }
    }

    /**
     * One card in list. cardType is a free String with no checking here, so callers compare it
     * against whatever values they expect.
     */
    public static class ListDTO {

        private String cardId;
        private String cardType;
        /**
         * Holds one String; this class does not split it into entries.
         */
        private String imageList;
        /**
         * A card may carry several topics; this reads null when none were set.
         */
        private List<TopicDTO> topic;
        /**
         * Null until set, so a chain like getUserInfo().getUserName() needs a guard.
         */
        private UserInfoDTO userInfo;

        public String getCardId() {
            return cardId;
        }

        public String getCardType() {
            return cardType;
        }

        public String getImageList() {
            return imageList;
        }

        public List<TopicDTO> getTopic() {
            return topic;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setImageList(String imageList) {
            this.imageList = imageList;
        }

        public void setTopic(List<TopicDTO> topic) {
            this.topic = topic;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Static and nested in ListDTO, so it is created as new MomentBean.ListDTO.TopicDTO() with
         * no enclosing instance.
         */
        public static class TopicDTO {

            private String topicId;
            private String topicName;
            private String type;

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public String getType() {
                return type;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Describes the card's author with three Strings. It is static, so it needs no enclosing
         * ListDTO.
         */
        public static class UserInfoDTO {

            private String userId;
            private String userName;
            private String images;

            public String getImages() {
                return images;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
