/*
 * Holds one topic card's detail: an ArticleInfoDTO for the post content and its engagement
 * numbers, a UserInfoDTO for the poster, and card id, type and URL plus a share URL. Every
 * accessor only stores or returns a value. All nested types are static and Serializable, so they
 * can be created without an outer instance, and their lists and nested objects start null.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicDetailBean implements Serializable {

    /**
     * articleInfo and userInfo start null, so a chained call such as getArticleInfo().getTopic()
     * throws NullPointerException on a record that never received them.
     */
    private ArticleInfoDTO articleInfo;
    /**
     * cardId and cardType are strings, so comparisons against them must be string comparisons: "3"
     * never equals the int 3.
     */
    private String cardId;
    private String cardType;
    private String cardUrl;
    private String shareUrl;
    private UserInfoDTO userInfo;

    public ArticleInfoDTO getArticleInfo() {
        return articleInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setArticleInfo(ArticleInfoDTO articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * userId is an int while the other ids in this file are strings, so matching it against them
     * needs a conversion; for example, userId 42 must be compared as String.valueOf(42) with "42".
     */
    public static class UserInfoDTO implements Serializable {
        /**
         * This collectionState is separate from the article's own collectionState, and setting one
         * never updates the other.
         */
        private boolean collectionState;
        private String images;
        private int userId;
        private String userName;

        public boolean isCollectionState() {
            return collectionState;
        }

        public void setCollectionState(boolean collectionState) {
            this.collectionState = collectionState;
        }

        public String getImages() {
            return images;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * Counters default to 0 and flags to false; likeNum and likeState, like the collection and
     * comment pairs, are separate fields that the caller must update together.
     */
    public static class ArticleInfoDTO implements Serializable {
        private int collectionNum;
        private boolean collectionState;
        private int commentNum;
        private String content;
        private String device;
        /**
         * imageList of plain strings and imageInfoList of ImageInfo records are independent, and
         * nothing keeps them the same length or order.
         */
        private List<ImageInfo> imageInfoList;
        private List<String> imageList;
        /**
         * lastPlayGame, mention and topic are declared as ArrayList, so their setters only accept
         * an ArrayList.
         */
        private ArrayList<LastPlayGameDTO> lastPlayGame;
        private int likeNum;
        private boolean likeState;
        private ArrayList<Mention> mention;
        /**
         * releaseTime stays the string it was given; nothing parses or formats it.
         */
        private String releaseTime;
        private int shareNum;
        private ArrayList<TopicDTO> topic;

        public int getCollectionNum() {
            return collectionNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getDevice() {
            return device;
        }

        public List<ImageInfo> getImageInfoList() {
            // Returns the stored list itself, so changes made through the result show up in this
            // bean.
            return imageInfoList;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public ArrayList<LastPlayGameDTO> getLastPlayGame() {
            return lastPlayGame;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public ArrayList<Mention> getMention() {
            return mention;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getShareNum() {
            return shareNum;
        }

        public ArrayList<TopicDTO> getTopic() {
            return topic;
        }

        public boolean isCollectionState() {
            return collectionState;
        }

        public boolean isLikeState() {
            return likeState;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCollectionState(boolean collectionState) {
            this.collectionState = collectionState;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setImageInfoList(List<ImageInfo> imageInfoList) {
            this.imageInfoList = imageInfoList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setLastPlayGame(ArrayList<LastPlayGameDTO> lastPlayGame) {
            this.lastPlayGame = lastPlayGame;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeState(boolean likeState) {
            this.likeState = likeState;
        }

        public void setMention(ArrayList<Mention> mention) {
            this.mention = mention;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public void setTopic(ArrayList<TopicDTO> topic) {
            this.topic = topic;
        }

        /**
         * Every field of a last-played game is a string, gameId included, and all start null.
         */
        public static class LastPlayGameDTO implements Serializable {
            private String cover;
            private String gameId;
            private String platformCover;
            private String title;

            public String getCover() {
                return cover;
            }

            public String getGameId() {
                return gameId;
            }

            public String getPlatformCover() {
                return platformCover;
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

            public void setPlatformCover(String platformCover) {
                this.platformCover = platformCover;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * jumpId and jumpType are kept exactly as set; nothing here validates them or checks that
         * they belong together.
         */
        public static class Mention implements Serializable {
            private String cover;
            private String jumpId;
            private String jumpType;
            private String title;

            public String getCover() {
                return cover;
            }

            public String getJumpId() {
                return jumpId;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getTitle() {
                return title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setJumpId(String jumpId) {
                this.jumpId = jumpId;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * type is a plain string alongside topicId and topicName, and none of the three is
         * checked.
         */
        public static class TopicDTO implements Serializable {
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
         * All four values are strings, width and height included, so layout code must parse them,
         * as in Integer.parseInt("1080"), and cope with the null or non-numeric values this class
         * accepts.
         */
        public static class ImageInfo implements Serializable {
            private String height;
            private String image;
            private String size;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getImage() {
                return image;
            }

            public String getSize() {
                return size;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
    }
}
