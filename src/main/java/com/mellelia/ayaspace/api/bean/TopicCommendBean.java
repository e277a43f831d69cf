/*
 * Defines a tree of Parcelable data objects for a paged list of cards, with paging values, a
 * collection count and flag, and an optional advertisement, so the whole tree can be passed
 * through an Android Parcel. The root holds a list of cards; each card holds an optional user
 * block and an optional article block, and the article holds lists of images, topics and recently
 * played games, while the advertisement holds a list of labels. Every type writes its fields in a
 * fixed order in writeToParcel and reads them back in that same order in both its Parcel
 * constructor (used by its CREATOR) and readFromParcel, so those three must be changed together.
 * Nested objects are written through their own writeToParcel via writeList or writeParcelable, and
 * equals and hashCode compare every field, recursing into the nested types.
 */
package com.mellelia.ayaspace.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Root object of the tree; its Parcel layout is list, count, page, limit, collection number, two
 * flag bytes and then the advertisement, and any new field has to be added at the same position in
 * writeToParcel, the Parcel constructor and readFromParcel.
 */
public class TopicCommendBean implements Parcelable {
    /**
     * Cards in the order they are parcelled; the list goes through writeList and readList, so a
     * list that was null when written comes back as an empty list, not null.
     */
    private List<ListDTO> list;
    private int count;
    /**
     * page and limit are kept as strings and parcelled with writeString, so a null value survives
     * a round trip as null.
     */
    private String page;
    private String limit;
    private int topicCollectionNum;
    private boolean topicCollectionState;
    private boolean advertisementState;
    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable then returns
     * null.
     */
    private TopicCommendBean.Advertisement advertisement;

    /**
     * Returns the live list reference, so changes a caller makes to it also change this bean and
     * its equals and hashCode results.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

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

    public int getTopicCollectionNum() {
        return topicCollectionNum;
    }

    public void setTopicCollectionNum(int topicCollectionNum) {
        this.topicCollectionNum = topicCollectionNum;
    }

    public boolean isTopicCollectionState() {
        return topicCollectionState;
    }

    public void setTopicCollectionState(boolean topicCollectionState) {
        this.topicCollectionState = topicCollectionState;
    }

    public boolean isAdvertisementState() {
        return advertisementState;
    }

    public void setAdvertisementState(boolean advertisementState) {
        this.advertisementState = advertisementState;
    }

    public TopicCommendBean.Advertisement getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(TopicCommendBean.Advertisement advertisement) {
        this.advertisement = advertisement;
    }


    /**
     * Zero tells Android that no file descriptors are part of the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeList writes the size and then each element with a type tag, so each ListDTO is
        // written with its class name followed by its own writeToParcel output.
        dest.writeList(this.list);
        dest.writeInt(this.count);
        dest.writeString(this.page);
        dest.writeString(this.limit);
        dest.writeInt(this.topicCollectionNum);
        // Booleans are written as one byte, 1 for true and 0 for false; the readers turn any
        // nonzero byte back into true.
        dest.writeByte(this.topicCollectionState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.advertisementState ? (byte) 1 : (byte) 0);
        // flags are passed on so the nested object sees the same write flags as this one.
        dest.writeParcelable(this.advertisement, flags);
    }

    /**
     * Overwrites every field of an existing instance from the Parcel; it must read in exactly the
     * order writeToParcel wrote, or each later field would be read from the wrong bytes.
     */
    public void readFromParcel(@NonNull Parcel source) {
        // readList fills a list it is given instead of returning one, so a fresh list is made
        // first; this also drops any cards the instance held before.
        this.list = new ArrayList<>();
        // The class loader lets the Parcel find ListDTO and its CREATOR when it rebuilds each
        // element from its stored class name.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.count = source.readInt();
        this.page = source.readString();
        this.limit = source.readString();
        this.topicCollectionNum = source.readInt();
        // A byte of 1 becomes true and 0 becomes false, mirroring the encoding in writeToParcel.
        this.topicCollectionState = source.readByte() != 0;
        this.advertisementState = source.readByte() != 0;
        this.advertisement = source.readParcelable(Advertisement.class.getClassLoader());
    }

    /**
     * Leaves every field at its default: list and advertisement null, counts 0 and flags false.
     */
    public TopicCommendBean() {
    }

    /**
     * Same reads in the same order as readFromParcel; CREATOR builds new instances through this
     * constructor, so the two must stay in step with writeToParcel.
     */
    public TopicCommendBean(@NonNull Parcel in) {
        this.list = new ArrayList<>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.count = in.readInt();
        this.page = in.readString();
        this.limit = in.readString();
        this.topicCollectionNum = in.readInt();
        this.topicCollectionState = in.readByte() != 0;
        this.advertisementState = in.readByte() != 0;
        this.advertisement = in.readParcelable(Advertisement.class.getClassLoader());
    }

    /**
     * Android finds this static field named CREATOR to rebuild the object when a parent calls
     * readParcelable or readList.
     */
    public static final Parcelable.Creator<TopicCommendBean> CREATOR = new Parcelable.Creator<TopicCommendBean>() {
        @Override
        public TopicCommendBean createFromParcel(Parcel source) {
            return new TopicCommendBean(source);
        }

        @Override
        public TopicCommendBean[] newArray(int size) {
            // Returns an array of nulls of the requested length; Parcel fills it when it reads a
            // typed array.
            return new TopicCommendBean[size];
        }
    };

    /**
     * Uses instanceof, so a null argument or an object of another type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicCommendBean)) return false;
        TopicCommendBean that = (TopicCommendBean) o;
        // The cheap primitive comparisons come first so a mismatch short-circuits before the lists
        // are walked; list equality compares cards pairwise with ListDTO.equals, so order matters.
        return count == that.count && topicCollectionNum == that.topicCollectionNum && topicCollectionState == that.topicCollectionState && advertisementState == that.advertisementState && Objects.equals(list, that.list) && Objects.equals(page, that.page) && Objects.equals(limit, that.limit) && Objects.equals(advertisement, that.advertisement);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal beans get equal hashes;
        // Objects.hash folds them as result = 31 * result + fieldHash, starting from 1, with 0 for
        // each null.
        return Objects.hash(list, count, page, limit, topicCollectionNum, topicCollectionState, advertisementState, advertisement);
    }

    /**
     * One card in the list: an id, a type string and two optional nested blocks.
     */
    public static class ListDTO implements Parcelable {
        private int cardId;
        private String cardType;
        /**
         * userInfo and articleInfo may each be null; writeParcelable and readParcelable carry the
         * null through.
         */
        private UserInfoDTO userInfo;
        private ArticleInfoDTO articleInfo;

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Layout is cardId, cardType, userInfo, articleInfo; the constructor and
            // readFromParcel read in this same order.
            dest.writeInt(this.cardId);
            dest.writeString(this.cardType);
            // For a card with id 7, type "a" and no user info, the Parcel holds 7, the string, a
            // null marker, and then the article block.
            dest.writeParcelable(this.userInfo, flags);
            dest.writeParcelable(this.articleInfo, flags);
        }

        /**
         * Overwrites all four fields in place, reading them in write order.
         */
        public void readFromParcel(@NonNull Parcel source) {
            this.cardId = source.readInt();
            this.cardType = source.readString();
            // The loaders let readParcelable resolve the nested classes by the class names stored
            // in the Parcel.
            this.userInfo = source.readParcelable(UserInfoDTO.class.getClassLoader());
            this.articleInfo = source.readParcelable(ArticleInfoDTO.class.getClassLoader());
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR; mirrors readFromParcel line for line.
         */
        public ListDTO(@NonNull Parcel in) {
            this.cardId = in.readInt();
            this.cardType = in.readString();
            this.userInfo = in.readParcelable(UserInfoDTO.class.getClassLoader());
            this.articleInfo = in.readParcelable(ArticleInfoDTO.class.getClassLoader());
        }

        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ListDTO)) return false;
            ListDTO listDTO = (ListDTO) o;
            // The int id is compared first; the nested blocks are compared with their own equals,
            // and two null blocks count as equal.
            return cardId == listDTO.cardId && Objects.equals(cardType, listDTO.cardType) && Objects.equals(userInfo, listDTO.userInfo) && Objects.equals(articleInfo, listDTO.articleInfo);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals, keeping hashCode consistent with it.
            return Objects.hash(cardId, cardType, userInfo, articleInfo);
        }

        /**
         * Two strings parcelled in the order images, userName.
         */
        public static class UserInfoDTO implements Parcelable {
            private String images;
            private String userName;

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


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Order here fixes the Parcel layout; swapping these two lines without swapping
                // the reads would exchange the values after a round trip.
                dest.writeString(this.images);
                dest.writeString(this.userName);
            }

            public void readFromParcel(@NonNull Parcel source) {
                this.images = source.readString();
                this.userName = source.readString();
            }

            public UserInfoDTO() {
            }

            /**
             * Used by CREATOR; reads in write order.
             */
            public UserInfoDTO(@NonNull Parcel in) {
                this.images = in.readString();
                this.userName = in.readString();
            }

            public static final Parcelable.Creator<UserInfoDTO> CREATOR = new Parcelable.Creator<UserInfoDTO>() {
                @Override
                public UserInfoDTO createFromParcel(Parcel source) {
                    return new UserInfoDTO(source);
                }

                @Override
                public UserInfoDTO[] newArray(int size) {
                    return new UserInfoDTO[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof UserInfoDTO)) return false;
                UserInfoDTO userInfoDTO = (UserInfoDTO) o;
                // Objects.equals treats two nulls as equal, so two empty instances are equal.
                return Objects.equals(images, userInfoDTO.images) && Objects.equals(userName, userInfoDTO.userName);
            }

            @Override
            public int hashCode() {
                // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
                return Objects.hash(images, userName);
            }
        }

        /**
         * Article body of a card: text, three lists of nested objects, one list of strings,
         * counters and flags, all parcelled in declaration order.
         */
        public static class ArticleInfoDTO implements Parcelable {
            private String title;
            /**
             * Parcelled with writeStringList and read with createStringArrayList, so a null list
             * comes back as null, unlike the three object lists below.
             */
            private List<String> imageList;
            /**
             * Parcelled through writeList and readList, so null comes back as an empty list.
             */
            private List<ImageInfo> imageInfoList;
            private List<TopicDTO> topic;
            private String releaseTime;
            private String device;
            private List<LastPlayGameDTO> lastPlayGame;
            private int likeNum;
            private int collectionNum;
            /**
             * comment and commentNum are separate ints; both are parcelled, compared in equals and
             * hashed.
             */
            private int comment;
            private int commentNum;
            private boolean spoilerState;
            private String content;
            private boolean likeState;
            private boolean collectionState;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the live list; callers that change it change this object.
             */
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

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public boolean isSpoilerState() {
                return spoilerState;
            }

            public void setSpoilerState(boolean spoilerState) {
                this.spoilerState = spoilerState;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Layout is title, imageList, imageInfoList, topic, releaseTime, device,
                // lastPlayGame, the four ints, spoilerState, content, likeState, collectionState.
                dest.writeString(this.title);
                // writeStringList writes a count and then each string, with a count of -1 standing
                // for null.
                dest.writeStringList(this.imageList);
                // Each ImageInfo element is written with its class name and then its own
                // writeToParcel output.
                dest.writeList(this.imageInfoList);
                dest.writeList(this.topic);
                dest.writeString(this.releaseTime);
                dest.writeString(this.device);
                dest.writeList(this.lastPlayGame);
                dest.writeInt(this.likeNum);
                dest.writeInt(this.collectionNum);
                dest.writeInt(this.comment);
                dest.writeInt(this.commentNum);
                // spoilerState sits between the ints and content in the layout, so the readers
                // must decode it before content.
                dest.writeByte(this.spoilerState ? (byte) 1 : (byte) 0);
                dest.writeString(this.content);
                dest.writeByte(this.likeState ? (byte) 1 : (byte) 0);
                dest.writeByte(this.collectionState ? (byte) 1 : (byte) 0);
            }

            /**
             * Overwrites all fifteen fields in place, in the exact write order.
             */
            public void readFromParcel(@NonNull Parcel source) {
                this.title = source.readString();
                // createStringArrayList returns a new list, so no list is allocated beforehand.
                this.imageList = source.createStringArrayList();
                // Both lists are allocated before either read; only the read order, imageInfoList
                // then topic, has to match the writes.
                this.imageInfoList = new ArrayList<>();
                this.topic = new ArrayList<>();
                // The class loaders let the Parcel resolve each element's stored class name to
                // ImageInfo or TopicDTO.
                source.readList(this.imageInfoList, ImageInfo.class.getClassLoader());
                source.readList(this.topic, TopicDTO.class.getClassLoader());
                this.releaseTime = source.readString();
                this.device = source.readString();
                // Allocated just before its read because it is filled after releaseTime and
                // device.
                this.lastPlayGame = new ArrayList<>();
                source.readList(this.lastPlayGame, LastPlayGameDTO.class.getClassLoader());
                this.likeNum = source.readInt();
                this.collectionNum = source.readInt();
                this.comment = source.readInt();
                this.commentNum = source.readInt();
                // Same order as writeToParcel: spoilerState, then content, then the two remaining
                // flags.
                this.spoilerState = source.readByte() != 0;
                this.content = source.readString();
                this.likeState = source.readByte() != 0;
                this.collectionState = source.readByte() != 0;
            }

            public ArticleInfoDTO() {
            }

            /**
             * Used by CREATOR; must stay identical in order to readFromParcel.
             */
            public ArticleInfoDTO(@NonNull Parcel in) {
                this.title = in.readString();
                this.imageList = in.createStringArrayList();
                this.imageInfoList = new ArrayList<>();
                this.topic = new ArrayList<>();
                in.readList(this.imageInfoList, ImageInfo.class.getClassLoader());
                in.readList(this.topic, TopicDTO.class.getClassLoader());
                this.releaseTime = in.readString();
                this.device = in.readString();
                this.lastPlayGame = new ArrayList<>();
                in.readList(this.lastPlayGame, LastPlayGameDTO.class.getClassLoader());
                this.likeNum = in.readInt();
                this.collectionNum = in.readInt();
                this.comment = in.readInt();
                this.commentNum = in.readInt();
                this.spoilerState = in.readByte() != 0;
                this.content = in.readString();
                this.likeState = in.readByte() != 0;
                this.collectionState = in.readByte() != 0;
            }

            public static final Parcelable.Creator<ArticleInfoDTO> CREATOR = new Parcelable.Creator<ArticleInfoDTO>() {
                @Override
                public ArticleInfoDTO createFromParcel(Parcel source) {
                    return new ArticleInfoDTO(source);
                }

                @Override
                public ArticleInfoDTO[] newArray(int size) {
                    return new ArticleInfoDTO[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ArticleInfoDTO)) return false;
                ArticleInfoDTO that = (ArticleInfoDTO) o;
                // Primitive fields first for a cheap early false; list fields compare element by
                // element using the nested types' equals.
                return likeNum == that.likeNum && collectionNum == that.collectionNum && comment == that.comment && commentNum == that.commentNum && spoilerState == that.spoilerState && likeState == that.likeState && collectionState == that.collectionState && Objects.equals(title, that.title) && Objects.equals(imageList, that.imageList) && Objects.equals(imageInfoList, that.imageInfoList) && Objects.equals(topic, that.topic) && Objects.equals(releaseTime, that.releaseTime) && Objects.equals(device, that.device) && Objects.equals(lastPlayGame, that.lastPlayGame) && Objects.equals(content, that.content);
            }

            @Override
            public int hashCode() {
                // Hashes all fifteen fields that equals compares, in a fixed order, keeping the
                // two consistent.
                return Objects.hash(title, imageList, imageInfoList, topic, releaseTime, device, lastPlayGame, likeNum, collectionNum, comment, commentNum, spoilerState, content, likeState, collectionState);
            }

            /**
             * Image entry whose width, height and size are strings; nothing here parses them as
             * numbers.
             */
            public static class ImageInfo implements Parcelable {
                private String image;
                private String width;
                private String height;
                private String size;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    // Layout is image, width, height, size; both readers follow this order.
                    dest.writeString(this.image);
                    dest.writeString(this.width);
                    dest.writeString(this.height);
                    dest.writeString(this.size);
                }

                public void readFromParcel(@NonNull Parcel source) {
                    this.image = source.readString();
                    this.width = source.readString();
                    this.height = source.readString();
                    this.size = source.readString();
                }

                public ImageInfo() {
                }

                /**
                 * Used by CREATOR; mirrors readFromParcel.
                 */
                public ImageInfo(@NonNull Parcel in) {
                    this.image = in.readString();
                    this.width = in.readString();
                    this.height = in.readString();
                    this.size = in.readString();
                }

                public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
                    @Override
                    public ImageInfo createFromParcel(Parcel source) {
                        return new ImageInfo(source);
                    }

                    @Override
                    public ImageInfo[] newArray(int size) {
                        return new ImageInfo[size];
                    }
                };

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof ImageInfo)) return false;
                    ImageInfo imageInfo = (ImageInfo) o;
                    // Null-safe comparison of all four strings.
                    return Objects.equals(image, imageInfo.image) && Objects.equals(width, imageInfo.width) && Objects.equals(height, imageInfo.height) && Objects.equals(size, imageInfo.size);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(image, width, height, size);
                }
            }

            /**
             * Topic reference parcelled as an int id followed by a string name.
             */
            public static class TopicDTO implements Parcelable {
                private int topicId;
                private String topicName;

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
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    // The int comes before the string; reading them in the other order would
                    // misread both values.
                    dest.writeInt(this.topicId);
                    dest.writeString(this.topicName);
                }

                public void readFromParcel(@NonNull Parcel source) {
                    this.topicId = source.readInt();
                    this.topicName = source.readString();
                }

                public TopicDTO() {
                }

                public TopicDTO(@NonNull Parcel in) {
                    this.topicId = in.readInt();
                    this.topicName = in.readString();
                }

                public static final Parcelable.Creator<TopicDTO> CREATOR = new Parcelable.Creator<TopicDTO>() {
                    @Override
                    public TopicDTO createFromParcel(Parcel source) {
                        return new TopicDTO(source);
                    }

                    @Override
                    public TopicDTO[] newArray(int size) {
                        return new TopicDTO[size];
                    }
                };

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof TopicDTO)) return false;
                    TopicDTO topicDTO = (TopicDTO) o;
                    // The int id is compared first, then the name null-safely.
                    return topicId == topicDTO.topicId && Objects.equals(topicName, topicDTO.topicName);
                }

                @Override
                public int hashCode() {
                    // For topicId 3 and a null name: 31 * 1 + 3 = 34, then 31 * 34 + 0 = 1054.
                    return Objects.hash(topicId, topicName);
                }
            }

            /**
             * Game entry of four strings, parcelled in declaration order.
             */
            public static class LastPlayGameDTO implements Parcelable {
                private String title;
                private String cover;
                private String gameId;
                private String platformCover;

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
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    // Layout is title, cover, gameId, platformCover; both readers follow it.
                    dest.writeString(this.title);
                    dest.writeString(this.cover);
                    dest.writeString(this.gameId);
                    dest.writeString(this.platformCover);
                }

                public void readFromParcel(@NonNull Parcel source) {
                    this.title = source.readString();
                    this.cover = source.readString();
                    this.gameId = source.readString();
                    this.platformCover = source.readString();
                }

                public LastPlayGameDTO() {
                }

                /**
                 * Used by CREATOR; mirrors readFromParcel.
                 */
                public LastPlayGameDTO(@NonNull Parcel in) {
                    this.title = in.readString();
                    this.cover = in.readString();
                    this.gameId = in.readString();
                    this.platformCover = in.readString();
                }

                public static final Parcelable.Creator<LastPlayGameDTO> CREATOR = new Parcelable.Creator<LastPlayGameDTO>() {
                    @Override
                    public LastPlayGameDTO createFromParcel(Parcel source) {
                        return new LastPlayGameDTO(source);
                    }

                    @Override
                    public LastPlayGameDTO[] newArray(int size) {
                        return new LastPlayGameDTO[size];
                    }
                };

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof LastPlayGameDTO)) return false;
                    LastPlayGameDTO that = (LastPlayGameDTO) o;
                    // Null-safe comparison of all four strings.
                    return Objects.equals(title, that.title) && Objects.equals(cover, that.cover) && Objects.equals(gameId, that.gameId) && Objects.equals(platformCover, that.platformCover);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(title, cover, gameId, platformCover);
                }
            }
        }


    }

    /**
     * Optional advertisement block; unlike the other types, its Parcel layout does not follow the
     * field declaration order, so the write and read methods are the reference for it.
     */
    public static class Advertisement implements Parcelable {

        private String title;
        /**
         * Declared as ArrayList rather than List, so setLable only accepts an ArrayList.
         */
        private ArrayList<TopicCommendBean.Advertisement.LableDTO> lable;
        private String content;
        private String type;
        private String gameLable;
        private String jumpId;
        private String cover;
        private int playCount;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Layout is title, content, cover, jumpId, type, gameLable, lable, playCount, which
            // differs from the field order above.
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.cover);
            dest.writeString(this.jumpId);
            dest.writeString(this.type);
            dest.writeString(this.gameLable);
            // lable goes through writeList, so a null list comes back as an empty one.
            dest.writeList(this.lable);
            dest.writeInt(this.playCount);
        }

        /**
         * Overwrites all eight fields in place, following the write order rather than the
         * declaration order.
         */
        public void readFromParcel(@NonNull Parcel source) {
            this.title = source.readString();
            this.content = source.readString();
            this.cover = source.readString();
            this.jumpId = source.readString();
            this.type = source.readString();
            this.gameLable = source.readString();
            // readList appends into the list it is given, so a new one is needed before the call.
            this.lable = new ArrayList<LableDTO>();
            source.readList(this.lable, LableDTO.class.getClassLoader());
            this.playCount = source.readInt();
        }

        public Advertisement() {
        }

        /**
         * Used by CREATOR; the read order must match writeToParcel line for line.
         */
        public Advertisement(@NonNull Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.cover = in.readString();
            this.jumpId = in.readString();
            this.type = in.readString();
            this.gameLable = in.readString();
            this.lable = new ArrayList<LableDTO>();
            in.readList(this.lable, LableDTO.class.getClassLoader());
            this.playCount = in.readInt();
        }

        /**
         * Creator resolves without the Parcelable prefix because this class implements Parcelable
         * and inherits its member types.
         */
        public static final Creator<TopicCommendBean.Advertisement> CREATOR = new Creator<TopicCommendBean.Advertisement>() {
            @Override
            public TopicCommendBean.Advertisement createFromParcel(Parcel source) {
                return new TopicCommendBean.Advertisement(source);
            }

            @Override
            public TopicCommendBean.Advertisement[] newArray(int size) {
                return new TopicCommendBean.Advertisement[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TopicCommendBean.Advertisement)) return false;
            TopicCommendBean.Advertisement that = (TopicCommendBean.Advertisement) o;
            // playCount is compared first; the label lists compare element by element with
            // LableDTO.equals.
            return playCount == that.playCount && Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(cover, that.cover) && Objects.equals(jumpId, that.jumpId) && Objects.equals(type, that.type) && Objects.equals(gameLable, that.gameLable) && Objects.equals(lable, that.lable);
        }

        @Override
        public int hashCode() {
            // Hashes the same eight fields equals compares.
            return Objects.hash(title, content, cover, jumpId, type, gameLable, lable, playCount);
        }

        /**
         * Label entry of three strings, parcelled in declaration order.
         */
        public static class LableDTO implements Parcelable {
            private String title;
            private String jumpType;
            private String jumpUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Layout is title, jumpType, jumpUrl; both readers follow this order.
                dest.writeString(this.title);
                dest.writeString(this.jumpType);
                dest.writeString(this.jumpUrl);
            }

            public void readFromParcel(@NonNull Parcel source) {
                this.title = source.readString();
                this.jumpType = source.readString();
                this.jumpUrl = source.readString();
            }

            public LableDTO() {
            }

            /**
             * Used by CREATOR; mirrors readFromParcel.
             */
            public LableDTO(@NonNull Parcel in) {
                this.title = in.readString();
                this.jumpType = in.readString();
                this.jumpUrl = in.readString();
            }

            public static final Creator<LableDTO> CREATOR = new Creator<LableDTO>() {
                @Override
                public LableDTO createFromParcel(Parcel source) {
                    return new LableDTO(source);
                }

                @Override
                public LableDTO[] newArray(int size) {
                    return new LableDTO[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof LableDTO)) return false;
                LableDTO lableDTO = (LableDTO) o;
                // Null-safe comparison of all three strings.
                return Objects.equals(title, lableDTO.title) && Objects.equals(jumpType, lableDTO.jumpType) && Objects.equals(jumpUrl, lableDTO.jumpUrl);
            }

            @Override
            public int hashCode() {
                return Objects.hash(title, jumpType, jumpUrl);
            }
        }

        /**
         * Accessors sit after the nested class; their position has no effect on the Parcel layout,
         * which only the write and read methods define.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the live ArrayList, so changes made by callers show up in this object.
         */
        public ArrayList<TopicCommendBean.Advertisement.LableDTO> getLable() {
            return lable;
        }

        public void setLable(ArrayList<TopicCommendBean.Advertisement.LableDTO> lable) {
            this.lable = lable;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getGameLable() {
            return gameLable;
        }

        public void setGameLable(String gameLable) {
            this.gameLable = gameLable;
        }


        public String getJumpId() {
            return jumpId;
        }

        public void setJumpId(String jumpId) {
            this.jumpId = jumpId;
        }


        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * playCount is written last in the Parcel layout, after the label list.
         */
        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

    }
}
