/*
 * Holds one page of comments together with a count, a page value and three tallies, and lets the
 * whole tree be flattened into an Android Parcel and rebuilt. Each nested type (comment row, user,
 * comment body and floor) writes its fields in a fixed order in writeToParcel. It reads them back
 * in that same order in both its Parcel constructor and readFromParcel, so these three methods
 * must change together. Each type's static CREATOR is what Parcel calls to rebuild it, through the
 * Parcel constructor. equals and hashCode compare field values and cascade into the nested
 * objects.
 */
package com.mellelia.ayaspace.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class CommentListBean implements Parcelable {

    /**
     * count : 1
     * page : 1
     */

    private ArrayList<ListDTO> list;
    private int count;
    /**
     * page is text while count and the tallies are ints; equals compares page with Objects.equals,
     * so two null pages match.
     */
    private String page;
    /**
     * hotNum, anewNum and commentLikeNum are stored tallies; nothing here derives them from the
     * list contents.
     */
    private int hotNum;
    private int anewNum;
    private int commentLikeNum;

    /**
     * Leaves list null and every number at zero, so getList returns null until setList is called.
     */
    public CommentListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: list, count, page, hotNum, anewNum,
     * commentLikeNum. Reading out of order would shift every later value; for example, hotNum
     * would pick up the int meant for anewNum.
     */
    public CommentListBean(Parcel parcel) {
        // A new ArrayList is assigned before readList fills it, and ListDTO's class loader lets
        // Parcel locate the ListDTO type for each element.
        parcel.readList(list = new ArrayList<>(), ListDTO.class.getClassLoader());
        count = parcel.readInt();
        page = parcel.readString();
        hotNum = parcel.readInt();
        anewNum = parcel.readInt();
        commentLikeNum = parcel.readInt();
    }

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public void setList(ArrayList<ListDTO> list) {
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

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }


    public int getAnewNum() {
        return anewNum;
    }

    public void setAnewNum(int anewNum) {
        this.anewNum = anewNum;
    }

    public int getCommentLikeNum() {
        return commentLikeNum;
    }

    public void setCommentLikeNum(int commentLikeNum) {
        this.commentLikeNum = commentLikeNum;
    }

    /**
     * Compares all six fields; the list is compared element by element through ListDTO.equals, so
     * two pages holding the same rows in the same order are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof rather than a class comparison, so a subclass instance with matching fields
        // also counts as equal.
        if (!(obj instanceof CommentListBean)) return false;
        CommentListBean that = (CommentListBean) obj;
        return count == that.count && hotNum == that.hotNum && anewNum == that.anewNum && commentLikeNum == that.commentLikeNum && Objects.equals(list, that.list) && Objects.equals(page, that.page);
    }

    /**
     * Hashes the same six fields that equals compares, so equal beans always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(list, count, page, hotNum, anewNum, commentLikeNum);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the Parcel layout that the constructor and readFromParcel must
     * follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
        dest.writeInt(count);
        dest.writeString(page);
        dest.writeInt(hotNum);
        dest.writeInt(anewNum);
        dest.writeInt(commentLikeNum);
    }

    /**
     * Repeats the constructor's reads onto an existing instance; the list is replaced by a new one
     * rather than appended to.
     */
    public void readFromParcel(Parcel dest) {
        dest.readList(list = new ArrayList<>(), ListDTO.class.getClassLoader());
        count = dest.readInt();
        page = dest.readString();
        hotNum = dest.readInt();
        anewNum = dest.readInt();
        commentLikeNum = dest.readInt();
    }

    /**
     * Parcel looks up this public static field to rebuild a CommentListBean; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<CommentListBean> CREATOR = new Parcelable.Creator<CommentListBean>() {
        @Override
        public CommentListBean createFromParcel(Parcel source) {
            return new CommentListBean(source);
        }

        @Override
        public CommentListBean[] newArray(int size) {
            return new CommentListBean[size];
        }
    };

    /**
     * One comment row: card type, comment id, reply count, author, body, two spoiler flags and a
     * floor object that stays null unless set or read from a Parcel.
     */
    public static class ListDTO implements Parcelable {
        /**
         * cardType : 0
         * commentId : 158
         * commentNum : 1
         */

        private String cardType;
        private CommentFloorDTO commentFloor;
        private int commentId;
        private CommentInfoDTO commentInfo;
        private int commentNum;
        private UserInfoDTO userInfo;
        /**
         * spoiler and spoilerState are independent flags; each travels through the Parcel as a
         * single byte.
         */
        private boolean spoiler;
        private boolean spoilerState;

        public ListDTO() {
        }

        /**
         * Read order is cardType, commentId, commentNum, userInfo, commentInfo, spoiler,
         * spoilerState, commentFloor; this matches writeToParcel, not the order the fields are
         * declared in.
         */
        public ListDTO(Parcel parcel) {
            cardType = parcel.readString();
            commentId = parcel.readInt();
            commentNum = parcel.readInt();
            // readParcelable uses the given class loader to find the nested type, and a null
            // written for userInfo comes back as null.
            userInfo = parcel.readParcelable(UserInfoDTO.class.getClassLoader());
            commentInfo = parcel.readParcelable(CommentInfoDTO.class.getClassLoader());
            // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
            spoiler = parcel.readByte() != 0;
            spoilerState = parcel.readByte() != 0;
            commentFloor = parcel.readParcelable(CommentFloorDTO.class.getClassLoader());
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public CommentFloorDTO getCommentFloor() {
            return commentFloor;
        }

        public void setCommentFloor(CommentFloorDTO commentFloor) {
            this.commentFloor = commentFloor;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public CommentInfoDTO getCommentInfo() {
            return commentInfo;
        }

        public void setCommentInfo(CommentInfoDTO commentInfo) {
            this.commentInfo = commentInfo;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public boolean isSpoiler() {
            return spoiler;
        }

        public void setSpoiler(boolean spoiler) {
            this.spoiler = spoiler;
        }

        public boolean isSpoilerState() {
            return spoilerState;
        }

        public void setSpoilerState(boolean spoilerState) {
            this.spoilerState = spoilerState;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardType);
            dest.writeInt(commentId);
            dest.writeInt(commentNum);
            // The caller's flags are passed unchanged to each nested writeParcelable.
            dest.writeParcelable(userInfo, flags);
            dest.writeParcelable(commentInfo, flags);
            // Booleans are packed as 1 for true and 0 for false, because the matching reads test
            // the byte against zero.
            dest.writeByte((byte) (spoiler ? 1 : 0));
            dest.writeByte((byte) (spoilerState ? 1 : 0));
            dest.writeParcelable(commentFloor, flags);
        }

        /**
         * Same sequence as the Parcel constructor, applied to this instance; keep both in step
         * with writeToParcel.
         */
        public void readFromParcel(Parcel dest) {
            cardType = dest.readString();
            commentId = dest.readInt();
            commentNum = dest.readInt();
            userInfo = dest.readParcelable(UserInfoDTO.class.getClassLoader());
            commentInfo = dest.readParcelable(CommentInfoDTO.class.getClassLoader());
            spoiler = dest.readByte() != 0;
            spoilerState = dest.readByte() != 0;
            commentFloor = dest.readParcelable(CommentFloorDTO.class.getClassLoader());
        }

        /**
         * Rebuilds a row through the Parcel constructor; this is also what readList in the outer
         * bean relies on for each element.
         */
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

        /**
         * All eight fields take part, including the nested user, body and floor objects, whose own
         * equals methods decide those parts.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ListDTO)) return false;
            ListDTO listDTO = (ListDTO) obj;
            return commentId == listDTO.commentId && commentNum == listDTO.commentNum && spoiler == listDTO.spoiler && spoilerState == listDTO.spoilerState && Objects.equals(cardType, listDTO.cardType) && Objects.equals(userInfo, listDTO.userInfo) && Objects.equals(commentInfo, listDTO.commentInfo) && Objects.equals(commentFloor, listDTO.commentFloor);
        }

        /**
         * Hashes the same eight fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(cardType, commentId, commentNum, userInfo, commentInfo, spoiler, spoilerState, commentFloor);
        }

        /**
         * User data used both as a row author and inside floors; its Parcel layout is userId,
         * images, userName, isUser, which differs from the field declaration order.
         */
        public static class UserInfoDTO implements Parcelable {
            private String images;
            private int userId;
            private String userName;
            /**
             * isUser goes through the Parcel but is left out of equals and hashCode, so two users
             * that differ only in this flag compare equal.
             */
            private boolean isUser;

            public UserInfoDTO() {
            }

            /**
             * Reads userId first even though images is declared first, because writeToParcel
             * writes userId first.
             */
            public UserInfoDTO(Parcel parcel) {
                userId = parcel.readInt();
                images = parcel.readString();
                userName = parcel.readString();
                isUser = parcel.readByte() != 0;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public int getUserId() {
                return userId;
            }

            public boolean isUser() {
                return isUser;
            }

            public void setUser(boolean user) {
                isUser = user;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(userId);
                dest.writeString(images);
                dest.writeString(userName);
                dest.writeByte((byte) (isUser ? 1 : 0));
            }

            /**
             * Mirrors the Parcel constructor onto an existing instance.
             */
            public void readFromParcel(Parcel dest) {
                userId = dest.readInt();
                images = dest.readString();
                userName = dest.readString();
                isUser = dest.readByte() != 0;
            }

            /**
             * Parcel looks up this field to rebuild a UserInfoDTO whenever a row or floor reads
             * one back.
             */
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
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof UserInfoDTO)) return false;
                UserInfoDTO that = (UserInfoDTO) obj;
                return userId == that.userId && Objects.equals(images, that.images) && Objects.equals(userName, that.userName);
            }

            @Override
            public int hashCode() {
                return Objects.hash(userId, images, userName);
            }
        }

        /**
         * Comment body and like state; its Parcel layout is likeNum, content, releaseTime,
         * likeState, with likeState packed as one byte.
         */
        public static class CommentInfoDTO implements Parcelable {
            /**
             * likeNum : 1
             * likeState : false
             * releaseTime : 2023-04-29 06:37:34
             */

            private String content;
            private int likeNum;
            private String releaseTime;
            /**
             * likeState and likeNum are independent: setting one never adjusts the other, so a
             * caller toggling a like must update both.
             */
            private boolean likeState;

            public CommentInfoDTO() {
            }

            /**
             * Starts with likeNum, not content, to match writeToParcel; releaseTime stays raw
             * text.
             */
            public CommentInfoDTO(Parcel parcel) {
                likeNum = parcel.readInt();
                content = parcel.readString();
                releaseTime = parcel.readString();
                likeState = parcel.readByte() != 0;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public boolean isLikeState() {
                return likeState;
            }

            public void setLikeState(boolean likeState) {
                this.likeState = likeState;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(likeNum);
                dest.writeString(content);
                dest.writeString(releaseTime);
                dest.writeByte((byte) (likeState ? 1 : 0));
            }

            /**
             * Same read sequence as the Parcel constructor, applied to this instance.
             */
            public void readFromParcel(Parcel dest) {
                likeNum = dest.readInt();
                content = dest.readString();
                releaseTime = dest.readString();
                likeState = dest.readByte() != 0;
            }

            public static final Parcelable.Creator<CommentInfoDTO> CREATOR = new Parcelable.Creator<CommentInfoDTO>() {
                @Override
                public CommentInfoDTO createFromParcel(Parcel source) {
                    return new CommentInfoDTO(source);
                }

                @Override
                public CommentInfoDTO[] newArray(int size) {
                    return new CommentInfoDTO[size];
                }
            };

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof CommentInfoDTO)) return false;
                CommentInfoDTO that = (CommentInfoDTO) obj;
                // All four fields take part, so toggling likeState alone makes two otherwise
                // identical bodies unequal.
                return likeNum == that.likeNum && likeState == that.likeState && Objects.equals(content, that.content) && Objects.equals(releaseTime, that.releaseTime);
            }

            @Override
            public int hashCode() {
                return Objects.hash(likeNum, content, releaseTime, likeState);
            }
        }

        /**
         * Floor entry holding a comment id, two user objects (userInfo and toUserInfo) and a
         * comment body, reusing UserInfoDTO and CommentInfoDTO.
         */
        public static class CommentFloorDTO implements Parcelable {
            /**
             * commentId : 168
             */

            private int commentId;
            private CommentInfoDTO commentInfo;
            private UserInfoDTO toUserInfo;

            public CommentFloorDTO() {
            }

            /**
             * Layout is commentId, userInfo, toUserInfo, commentInfo; userInfo can be assigned
             * here even though it is declared further down, because instance fields exist before
             * any constructor body runs.
             */
            public CommentFloorDTO(Parcel parcel) {
                commentId = parcel.readInt();
                userInfo = parcel.readParcelable(UserInfoDTO.class.getClassLoader());
                toUserInfo = parcel.readParcelable(UserInfoDTO.class.getClassLoader());
                commentInfo = parcel.readParcelable(CommentInfoDTO.class.getClassLoader());
            }

            private UserInfoDTO userInfo;

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public CommentInfoDTO getCommentInfo() {
                return commentInfo;
            }

            public void setCommentInfo(CommentInfoDTO commentInfo) {
                this.commentInfo = commentInfo;
            }

            public UserInfoDTO getToUserInfo() {
                return toUserInfo;
            }

            public void setToUserInfo(UserInfoDTO toUserInfo) {
                this.toUserInfo = toUserInfo;
            }

            public UserInfoDTO getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoDTO userInfo) {
                this.userInfo = userInfo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(commentId);
                dest.writeParcelable(userInfo, flags);
                dest.writeParcelable(toUserInfo, flags);
                dest.writeParcelable(commentInfo, flags);
            }

            /**
             * Mirrors the constructor onto an existing instance; keep it in step with
             * writeToParcel.
             */
            public void readFromParcel(Parcel dest) {
                commentId = dest.readInt();
                userInfo = dest.readParcelable(UserInfoDTO.class.getClassLoader());
                toUserInfo = dest.readParcelable(UserInfoDTO.class.getClassLoader());
                commentInfo = dest.readParcelable(CommentInfoDTO.class.getClassLoader());
            }

            /**
             * Rebuilds a floor through the Parcel constructor when a ListDTO reads its
             * commentFloor back.
             */
            public static final Parcelable.Creator<CommentFloorDTO> CREATOR = new Parcelable.Creator<CommentFloorDTO>() {
                @Override
                public CommentFloorDTO createFromParcel(Parcel source) {
                    return new CommentFloorDTO(source);
                }

                @Override
                public CommentFloorDTO[] newArray(int size) {
                    return new CommentFloorDTO[size];
                }
            };

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof CommentFloorDTO)) return false;
                CommentFloorDTO that = (CommentFloorDTO) obj;
                // Two floors are equal when the id, both users and the body all match, with user
                // equality ignoring isUser as UserInfoDTO defines it.
                return commentId == that.commentId && Objects.equals(userInfo, that.userInfo) && Objects.equals(toUserInfo, that.toUserInfo) && Objects.equals(commentInfo, that.commentInfo);
            }

            @Override
            public int hashCode() {
                return Objects.hash(commentId, userInfo, toUserInfo, commentInfo);
            }
        }

    }

}
