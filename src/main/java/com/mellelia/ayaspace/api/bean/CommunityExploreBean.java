/*
 * Serializable holder for three independent sections, play, product and talk, each a list of its
 * own nested DTO type. PlayDTO carries a cover, game id, title and play count. ProductDTO and
 * TalkDTO each pair a hot value and images with a topic, and TalkDTO reuses ProductDTO.TopicDTO
 * rather than declaring its own. None of the types computes anything: each getter returns exactly
 * what its setter stored, and unset lists stay null.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityExploreBean implements Serializable {

    private List<PlayDTO> play;
    private List<ProductDTO> product;
    /**
     * Declared as a concrete ArrayList while play and product use the List interface, so setTalk
     * accepts only an ArrayList.
     */
    private ArrayList<TalkDTO> talk;

    public List<PlayDTO> getPlay() {
        return play;
    }

    public List<ProductDTO> getProduct() {
        return product;
    }

    public ArrayList<TalkDTO> getTalk() {
        return talk;
    }

    public void setPlay(List<PlayDTO> play) {
        this.play = play;
    }

    public void setProduct(List<ProductDTO> product) {
        this.product = product;
    }

    public void setTalk(ArrayList<TalkDTO> talk) {
        this.talk = talk;
    }

    public static class PlayDTO implements Serializable {

        private String cover;
        /**
         * The game id is held as a string, while playCount is an int that defaults to zero.
         */
        private String gameId;
        private int playCount;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getGameId() {
            return gameId;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ProductDTO implements Serializable {

        /**
         * An int here but a string in TalkDTO, so code that moves data between the two types must
         * convert it.
         */
        private int hot;
        private String images;
        private TopicDTO topic;

        public int getHot() {
            return hot;
        }

        public String getImages() {
            return images;
        }

        public TopicDTO getTopic() {
            return topic;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setTopic(TopicDTO topic) {
            this.topic = topic;
        }

        public static class TopicDTO implements Serializable {

            /**
             * topicId is a string in this TopicDTO, unlike the int-typed one in
             * CommunityAllHeaderBean.
             */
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
    }

    /**
     * Same shape as ProductDTO except that hot is a string; it borrows ProductDTO.TopicDTO, so any
     * change to that nested class also changes talk entries.
     */
    public static class TalkDTO implements Serializable {

        private String hot;
        private String images;
        private ProductDTO.TopicDTO topic;

        public String getHot() {
            return hot;
        }

        public String getImages() {
            return images;
        }

        public ProductDTO.TopicDTO getTopic() {
            return topic;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setTopic(ProductDTO.TopicDTO topic) {
            this.topic = topic;
        }

    }
}
