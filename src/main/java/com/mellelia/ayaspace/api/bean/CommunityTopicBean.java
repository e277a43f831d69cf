/*
 * Models a paged list of community feed cards and makes the whole tree passable between Android
 * components as a Parcel. CommunityTopicBean holds the page metadata and a list of ListDTO cards;
 * each card can carry a UserInfoDTO and an ArticleInfoDTO, and the article in turn holds lists of
 * ImageInfo, TopicDTO and LastPlayGameDTO. Every Parcelable type writes its fields in one fixed
 * order, and both its Parcel constructor and readFromParcel read them back in that same order, so
 * any field added, removed or reordered must change all three places together. Every class also
 * defines value-based equals and hashCode over its own fields, recursing into nested objects and
 * lists.
 */
package com.mellelia.ayaspace.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Top-level page wrapper; it is serialised by writing the card list first and then count, page and
 * limit, and read back the same way.
 */
public class CommunityTopicBean implements Parcelable {

    private int count;
    private String page;
    private String limit;
    /**
     * Stays null until setList, readFromParcel or the Parcel constructor assigns it; after either
     * read path it is always a fresh, non-null ArrayList.
     */
    private ArrayList<ListDTO> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Returns the field itself, not a copy, so adding or removing cards through the result changes
     * this bean and what it will later write and compare.
     */
    public ArrayList<ListDTO> getList() {
        return list;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    /**
     * One card in the feed: server-style fields plus two local flags, isLoadMore and isHead, which
     * are written to the Parcel and take part in equals and hashCode like the others.
     */
    public static class ListDTO implements Parcelable {

        /**
         * Both flags are plain booleans defaulting to false; the card-data fields below can be
         * left unset when a card is built only to carry one of these flags.
         */
        private boolean isLoadMore;
        private int cardId;
        private String cardType;
        private UserInfoDTO userInfo;
        private ArticleInfoDTO articleInfo;
        private boolean isHead;

        public boolean isLoadMore() {
            return isLoadMore;
        }

        public void setLoadMore(boolean loadMore) {
            isLoadMore = loadMore;
        }

        public boolean isHead() {
            return isHead;
        }

        public void setHead(boolean head) {
            isHead = head;
        }

        public ListDTO() {
        }
        /**
         * Builds a card that sets only isLoadMore; cardId stays 0, the strings and nested objects
         * stay null and isHead stays false, so equals treats two such cards with the same flag as
         * equal.
         */
        public ListDTO(boolean isLoadMore){
            this.isLoadMore = isLoadMore;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        public ArticleInfoDTO getArticleInfo() {
            return articleInfo;
        }

        public void setArticleInfo(ArticleInfoDTO articleInfo) {
            this.articleInfo = articleInfo;
        }

        /**
         * Two cards are equal only when both flags, the id, the type and both nested objects
         * match; nested objects are compared through their own equals, and two nulls count as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ListDTO)) return false;
            ListDTO listDTO = (ListDTO) o;
            return isLoadMore == listDTO.isLoadMore && isHead == listDTO.isHead && cardId == listDTO.cardId && Objects.equals(cardType, listDTO.cardType) && Objects.equals(userInfo, listDTO.userInfo) && Objects.equals(articleInfo, listDTO.articleInfo);
        }

        /**
         * Hashes exactly the fields equals compares, so equal cards land in the same hash bucket
         * in sets and maps.
         */
        @Override
        public int hashCode() {
            return Objects.hash(isLoadMore, isHead, cardId, cardType, userInfo, articleInfo);
        }

        /**
         * Author details of a card; its Parcel layout is images then userName, both as nullable
         * strings.
         */
        public static class UserInfoDTO implements Parcelable {

            private String images;
            private String userName;

            public UserInfoDTO() {
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Equal when both strings match, with null equal to null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof UserInfoDTO)) return false;
                UserInfoDTO that = (UserInfoDTO) o;
                return Objects.equals(images, that.images) && Objects.equals(userName, that.userName);
            }

            @Override
            public int hashCode() {
                return Objects.hash(images, userName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order is images then userName; readFromParcel and the Parcel constructor must
             * keep this order or the values swap.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.images);
                dest.writeString(this.userName);
            }

            /**
             * Refills this existing instance from the Parcel instead of creating one; it consumes
             * exactly the two strings that writeToParcel produced.
             */
            public void readFromParcel(Parcel source) {
                this.images = source.readString();
                this.userName = source.readString();
            }

            public UserInfoDTO(Parcel in) {
                this.images = in.readString();
                this.userName = in.readString();
            }

            /**
             * Used by the platform and by readParcelable to rebuild instances; newArray only
             * allocates an array of nulls of the requested size.
             */
            public static final Creator<UserInfoDTO> CREATOR = new Creator<UserInfoDTO>() {
                @Override
                public UserInfoDTO createFromParcel(Parcel source) {
                    return new UserInfoDTO(source);
                }

                @Override
                public UserInfoDTO[] newArray(int size) {
                    return new UserInfoDTO[size];
                }
            };
        }

        /**
         * Article body of a card: text, image references, topics, recent games and counters, plus
         * the viewer's like, collection and spoiler flags.
         */
        public static class ArticleInfoDTO implements Parcelable {

            private String content;

            /**
             * imageList holds plain strings, while imageInfoList holds ImageInfo objects; the two
             * are kept and serialised independently and nothing here keeps them in step.
             */
            private List<String> imageList;
            private List<ImageInfo> imageInfoList;
            private List<TopicDTO> topic;

            private String releaseTime;
            private String device;

            private List<LastPlayGameDTO> lastPlayGame;
            /**
             * The four int counters default to 0 and are written and read as separate ints;
             * comment and commentNum are distinct fields and both must be kept in the Parcel
             * order.
             */
            private int likeNum;
            private int collectionNum;
            private int comment;

            private boolean spoilerState;
            private int commentNum;
            private boolean likeState;
            private boolean collectionState;

            public ArticleInfoDTO() {
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImageList() {
                return imageList;
            }

            public void setImageList(List<String> imageList) {
                this.imageList = imageList;
            }

            public List<ImageInfo> getImageInfoList() {
                return imageInfoList;
            }

            public void setImageInfoList(List<ImageInfo> imageInfoList) {
                this.imageInfoList = imageInfoList;
            }

            public List<TopicDTO> getTopic() {
                return topic;
            }

            public void setTopic(List<TopicDTO> topic) {
                this.topic = topic;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public List<LastPlayGameDTO> getLastPlayGame() {
                return lastPlayGame;
            }

            public void setLastPlayGame(List<LastPlayGameDTO> lastPlayGame) {
                this.lastPlayGame = lastPlayGame;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public void setCollectionNum(int collectionNum) {
                this.collectionNum = collectionNum;
            }

            public int getComment() {
                return comment;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public boolean isSpoilerState() {
                return spoilerState;
            }

            public void setSpoilerState(boolean spoilerState) {
                this.spoilerState = spoilerState;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public boolean isLikeState() {
                return likeState;
            }

            public void setLikeState(boolean likeState) {
                this.likeState = likeState;
            }

            public boolean isCollectionState() {
                return collectionState;
            }

            public void setCollectionState(boolean collectionState) {
                this.collectionState = collectionState;
            }

            /**
             * Compares every primitive first, then the strings and lists; list comparison goes
             * element by element in order through each element type's equals, so the same items in
             * another order are not equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ArticleInfoDTO)) return false;
                ArticleInfoDTO that = (ArticleInfoDTO) o;
                return likeNum == that.likeNum && collectionNum == that.collectionNum && comment == that.comment && spoilerState == that.spoilerState && commentNum == that.commentNum && likeState == that.likeState && collectionState == that.collectionState && Objects.equals(content, that.content) && Objects.equals(imageList, that.imageList) && Objects.equals(imageInfoList, that.imageInfoList) && Objects.equals(topic, that.topic) && Objects.equals(releaseTime, that.releaseTime) && Objects.equals(device, that.device) && Objects.equals(lastPlayGame, that.lastPlayGame);
            }

            /**
             * Covers the same fourteen fields as equals, keeping the equals and hashCode contract.
             */
            @Override
            public int hashCode() {
                return Objects.hash(content, imageList, imageInfoList, topic, releaseTime, device, lastPlayGame, likeNum, collectionNum, comment, spoilerState, commentNum, likeState, collectionState);
            }

            /**
             * Metadata for one image; size, height and width are kept as strings and are never
             * parsed here.
             */
            public static class ImageInfo implements Parcelable {

                private String image;
                private String size;
                private String height;
                private String width;
                private boolean indistinct;

                public ImageInfo() {
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public boolean isIndistinct() {
                    return indistinct;
                }

                public void setIndistinct(boolean indistinct) {
                    this.indistinct = indistinct;
                }

                /**
                 * Field order in equals differs from declaration order, which does not matter for
                 * the result; all five fields must match.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof ImageInfo)) return false;
                    ImageInfo imageInfo = (ImageInfo) o;
                    return Objects.equals(image, imageInfo.image) && Objects.equals(width, imageInfo.width) && Objects.equals(height, imageInfo.height) && Objects.equals(size, imageInfo.size) && indistinct == imageInfo.indistinct;
                }

                @Override
                public int hashCode() {
                    return Objects.hash(image, width, height, size, indistinct);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes image, width, height, size, then the flag; this is not declaration order,
                 * so both readers below follow this exact sequence rather than the field list.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.image);
                    dest.writeString(this.width);
                    dest.writeString(this.height);
                    dest.writeString(this.size);
                    // Booleans travel as one byte, 1 for true and 0 for false; readers turn any
                    // non-zero byte back into true.
                    dest.writeByte(this.indistinct ? (byte) 1 : (byte) 0);
                }

                public void readFromParcel(Parcel source) {
                    this.image = source.readString();
                    this.width = source.readString();
                    this.height = source.readString();
                    this.size = source.readString();
                    this.indistinct = source.readByte() != 0;
                }

                /**
                 * Mirrors writeToParcel field for field; swapping two of the string reads would
                 * silently exchange width and height because all are strings.
                 */
                public ImageInfo(Parcel in) {
                    this.image = in.readString();
                    this.width = in.readString();
                    this.height = in.readString();
                    this.size = in.readString();
                    this.indistinct = in.readByte() != 0;
                }

                public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
                    @Override
                    public ImageInfo createFromParcel(Parcel source) {
                        return new ImageInfo(source);
                    }

                    @Override
                    public ImageInfo[] newArray(int size) {
                        return new ImageInfo[size];
                    }
                };
            }

            /**
             * A topic tag attached to an article, identified by an int id and a name.
             */
            public static class TopicDTO implements Parcelable {

                private int topicId;
                private String topicName;

                public TopicDTO() {
                }

                public int getTopicId() {
                    return topicId;
                }

                public void setTopicId(int topicId) {
                    this.topicId = topicId;
                }

                public String getTopicName() {
                    return topicName;
                }

                public void setTopicName(String topicName) {
                    this.topicName = topicName;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof TopicDTO)) return false;
                    TopicDTO topicDTO = (TopicDTO) o;
                    return topicId == topicDTO.topicId && Objects.equals(topicName, topicDTO.topicName);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(topicId, topicName);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the int id before the name; reading the name first would misread the
                 * Parcel.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.topicId);
                    dest.writeString(this.topicName);
                }

                public void readFromParcel(Parcel source) {
                    this.topicId = source.readInt();
                    this.topicName = source.readString();
                }

                public TopicDTO(Parcel in) {
                    this.topicId = in.readInt();
                    this.topicName = in.readString();
                }

                public static final Creator<TopicDTO> CREATOR = new Creator<TopicDTO>() {
                    @Override
                    public TopicDTO createFromParcel(Parcel source) {
                        return new TopicDTO(source);
                    }

                    @Override
                    public TopicDTO[] newArray(int size) {
                        return new TopicDTO[size];
                    }
                };

            }

            /**
             * One recently played game shown with the article, held as four strings.
             */
            public static class LastPlayGameDTO implements Parcelable {

                private String title;
                private String cover;
                private String gameId;
                private String platformCover;

                public LastPlayGameDTO() {
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getGameId() {
                    return gameId;
                }

                public void setGameId(String gameId) {
                    this.gameId = gameId;
                }

                public String getPlatformCover() {
                    return platformCover;
                }

                public void setPlatformCover(String platformCover) {
                    this.platformCover = platformCover;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof LastPlayGameDTO)) return false;
                    LastPlayGameDTO that = (LastPlayGameDTO) o;
                    return Objects.equals(title, that.title) && Objects.equals(cover, that.cover) && Objects.equals(gameId, that.gameId) && Objects.equals(platformCover, that.platformCover);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(title, cover, gameId, platformCover);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Order is title, cover, gameId, platformCover, and the two readers below follow
                 * it exactly.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.title);
                    dest.writeString(this.cover);
                    dest.writeString(this.gameId);
                    dest.writeString(this.platformCover);
                }

                public void readFromParcel(Parcel source) {
                    this.title = source.readString();
                    this.cover = source.readString();
                    this.gameId = source.readString();
                    this.platformCover = source.readString();
                }

                public LastPlayGameDTO(Parcel in) {
                    this.title = in.readString();
                    this.cover = in.readString();
                    this.gameId = in.readString();
                    this.platformCover = in.readString();
                }

                public static final Creator<LastPlayGameDTO> CREATOR = new Creator<LastPlayGameDTO>() {
                    @Override
                    public LastPlayGameDTO createFromParcel(Parcel source) {
                        return new LastPlayGameDTO(source);
                    }

                    @Override
                    public LastPlayGameDTO[] newArray(int size) {
                        return new LastPlayGameDTO[size];
                    }
                };
            }

            /**
             * 0 tells the platform that nothing in this object needs special handling such as file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order here defines the Parcel layout for the article: content, the three image
             * and topic lists, two strings, the game list, three ints, a byte, an int and two
             * bytes; both readers rely on this exact sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
                // Plain strings use the dedicated string-list call, while the object lists below
                // go through writeList, which stores each element together with its type so it can
                // be rebuilt later.
                dest.writeStringList(this.imageList);
                dest.writeList(this.imageInfoList);
                dest.writeList(this.topic);
                dest.writeString(this.releaseTime);
                dest.writeString(this.device);
                dest.writeList(this.lastPlayGame);
                dest.writeInt(this.likeNum);
                dest.writeInt(this.collectionNum);
                dest.writeInt(this.comment);
                dest.writeByte(this.spoilerState ? (byte) 1 : (byte) 0);
                dest.writeInt(this.commentNum);
                dest.writeByte(this.likeState ? (byte) 1 : (byte) 0);
                dest.writeByte(this.collectionState ? (byte) 1 : (byte) 0);
            }

            /**
             * Reuses this instance and overwrites every field; it must be given a Parcel
             * positioned at the start of data written by writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.content = source.readString();
                this.imageList = source.createStringArrayList();
                // A new list is created before readList fills it, so after reading, imageInfoList,
                // topic and lastPlayGame are always non-null; passing each element class's loader
                // lets the Parcel find the class to rebuild elements.
                this.imageInfoList = new ArrayList<ImageInfo>();
                source.readList(this.imageInfoList, ImageInfo.class.getClassLoader());
                this.topic = new ArrayList<TopicDTO>();
                source.readList(this.topic, TopicDTO.class.getClassLoader());
                this.releaseTime = source.readString();
                this.device = source.readString();
                this.lastPlayGame = new ArrayList<LastPlayGameDTO>();
                source.readList(this.lastPlayGame, LastPlayGameDTO.class.getClassLoader());
                this.likeNum = source.readInt();
                this.collectionNum = source.readInt();
                this.comment = source.readInt();
                this.spoilerState = source.readByte() != 0;
                this.commentNum = source.readInt();
                this.likeState = source.readByte() != 0;
                this.collectionState = source.readByte() != 0;
            }

            /**
             * Same sequence as readFromParcel, used by CREATOR; the two bodies must stay identical
             * in order, or one read path will drift from the other.
             */
            public ArticleInfoDTO(Parcel in) {
                this.content = in.readString();
                this.imageList = in.createStringArrayList();
                this.imageInfoList = new ArrayList<ImageInfo>();
                in.readList(this.imageInfoList, ImageInfo.class.getClassLoader());
                this.topic = new ArrayList<TopicDTO>();
                in.readList(this.topic, TopicDTO.class.getClassLoader());
                this.releaseTime = in.readString();
                this.device = in.readString();
                this.lastPlayGame = new ArrayList<LastPlayGameDTO>();
                in.readList(this.lastPlayGame, LastPlayGameDTO.class.getClassLoader());
                this.likeNum = in.readInt();
                this.collectionNum = in.readInt();
                this.comment = in.readInt();
                this.spoilerState = in.readByte() != 0;
                this.commentNum = in.readInt();
                this.likeState = in.readByte() != 0;
                this.collectionState = in.readByte() != 0;
            }

            /**
             * Entry point the platform uses to rebuild ArticleInfoDTO, including when ListDTO
             * calls readParcelable.
             */
            public static final Creator<ArticleInfoDTO> CREATOR = new Creator<ArticleInfoDTO>() {
                @Override
                public ArticleInfoDTO createFromParcel(Parcel source) {
                    return new ArticleInfoDTO(source);
                }

                @Override
                public ArticleInfoDTO[] newArray(int size) {
                    return new ArticleInfoDTO[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout is isLoadMore, isHead, cardId, cardType, userInfo, articleInfo; note isHead is
         * written second even though it is declared last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isLoadMore ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHead ? (byte) 1 : (byte) 0);
            dest.writeInt(this.cardId);
            dest.writeString(this.cardType);
            // writeParcelable stores the nested object's class name ahead of its contents, so
            // readParcelable can look up the matching CREATOR; the flags are passed through
            // unchanged.
            dest.writeParcelable(this.userInfo, flags);
            dest.writeParcelable(this.articleInfo, flags);
        }

        /**
         * Fills this card in place in the same order as writeToParcel; the class loaders given
         * must be able to load UserInfoDTO and ArticleInfoDTO.
         */
        public void readFromParcel(Parcel source) {
            this.isLoadMore = source.readByte() != 0;
            this.isHead = source.readByte() != 0;
            this.cardId = source.readInt();
            this.cardType = source.readString();
            this.userInfo = source.readParcelable(UserInfoDTO.class.getClassLoader());
            this.articleInfo = source.readParcelable(ArticleInfoDTO.class.getClassLoader());
        }

        /**
         * Used by CREATOR to rebuild a card; it must read exactly what writeToParcel wrote, in the
         * same order, including the two leading flag bytes.
         */
        public ListDTO(Parcel in) {
            this.isLoadMore = in.readByte() != 0;
            this.isHead = in.readByte() != 0;
            this.cardId = in.readInt();
            this.cardType = in.readString();
            this.userInfo = in.readParcelable(UserInfoDTO.class.getClassLoader());
            this.articleInfo = in.readParcelable(ArticleInfoDTO.class.getClassLoader());
        }

        /**
         * Lets readList and readParcelable recreate cards; newArray returns an array of nulls.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Card list goes first, then count, page and limit; both readers depend on that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
        dest.writeInt(this.count);
        dest.writeString(this.page);
        dest.writeString(this.limit);
    }

    /**
     * Allocates a new list before readList fills it, so any list held before this call is replaced
     * rather than appended to.
     */
    public void readFromParcel(Parcel source) {
        this.list = new ArrayList<ListDTO>();
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.count = source.readInt();
        this.page = source.readString();
        this.limit = source.readString();
    }

    /**
     * Leaves all fields at defaults: count 0, page, limit and list null.
     */
    public CommunityTopicBean() {
    }

    /**
     * Same read order as readFromParcel, starting with the card list, then the int and the two
     * strings.
     */
    public CommunityTopicBean(Parcel in) {
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.count = in.readInt();
        this.page = in.readString();
        this.limit = in.readString();
    }

    /**
     * Parcelable.Creator used by the platform to turn a Parcel back into this page bean.
     */
    public static final Parcelable.Creator<CommunityTopicBean> CREATOR = new Parcelable.Creator<CommunityTopicBean>() {
        @Override
        public CommunityTopicBean createFromParcel(Parcel source) {
            return new CommunityTopicBean(source);
        }

        @Override
        public CommunityTopicBean[] newArray(int size) {
            return new CommunityTopicBean[size];
        }
    };

    /**
     * Equal when count, page, limit and the full card list match, the list compared in order
     * through ListDTO equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityTopicBean)) return false;
        CommunityTopicBean that = (CommunityTopicBean) o;
        return count == that.count && Objects.equals(list, that.list) && Objects.equals(page, that.page) && Objects.equals(limit, that.limit);
    }

    /**
     * Hashes the same four fields equals uses.
     */
    @Override
    public int hashCode() {
        return Objects.hash(list, count, page, limit);
    }
}
