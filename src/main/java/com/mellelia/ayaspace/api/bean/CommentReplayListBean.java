/*
 * Serializable data holder for a page of comment data. The outer object carries an int count, a
 * limit and a page stored as strings, and one ListDTO. That ListDTO groups a top comment's id,
 * CommentInfoDTO, UserInfoDTO, spoiler flag, reply count and an ArrayList of CommentFloorDTO
 * entries. The nested types hold no logic and share no state, and each object field stays null
 * until its setter is called. Since every nested type implements Serializable, the whole object
 * graph can be written with Java serialization.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentReplayListBean implements Serializable {

    /**
     * Kept as an int, unlike limit and page, which are strings; it is zero until set.
     */
    private int count;
    private String limit;
    /**
     * Holds a single ListDTO object, not a collection, despite the field name and the paging
     * fields beside it.
     */
    private ListDTO list;
    private String page;

    public int getCount() {
        return count;
    }

    public String getLimit() {
        return limit;
    }

    public ListDTO getList() {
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

    public void setList(ListDTO list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Groups one comment's data with its floor entries; commentNum is stored on its own and is not
     * computed from the size of commentFloor.
     */
    public static class ListDTO implements Serializable {

        /**
         * Declared as a concrete ArrayList, so the field type itself is Serializable;
         * setCommentFloor assigns the given reference directly, so later changes to that list show
         * here.
         */
        private ArrayList<CommentFloorDTO> commentFloor;
        private int commentId;
        private CommentInfoDTO commentInfo;
        private int commentNum;
        private boolean spoiler;
        private UserInfoDTO userInfo;

        public ArrayList<CommentFloorDTO> getCommentFloor() {
            return commentFloor;
        }

        public int getCommentId() {
            return commentId;
        }

        public CommentInfoDTO getCommentInfo() {
            return commentInfo;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public boolean isSpoiler() {
            return spoiler;
        }

        public void setCommentFloor(ArrayList<CommentFloorDTO> commentFloor) {
            this.commentFloor = commentFloor;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentInfo(CommentInfoDTO commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setSpoiler(boolean spoiler) {
            this.spoiler = spoiler;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Reused by ListDTO for the comment's author and by CommentFloorDTO for both userInfo and
         * toUserInfo.
         */
        public static class UserInfoDTO implements Serializable {

            private String images;
            private boolean isUser;
            private int userId;
            private String userName;

            public String getImages() {
                return images;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public boolean isUser() {
                return isUser;
            }

            public void setImages(String images) {
                this.images = images;
            }

            /**
             * The accessors follow boolean bean naming as isUser() and setUser(), so the property
             * they describe is user while the field is isUser; keep these names aligned if either
             * one changes.
             */
            public void setUser(boolean user) {
                isUser = user;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Holds text and like data for both the top comment and each floor entry; releaseTime is
         * kept as a raw string and is never parsed here.
         */
        public static class CommentInfoDTO implements Serializable {

            private String content;
            private int likeNum;
            private boolean likeState;
            private String releaseTime;

            public String getContent() {
                return content;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public boolean isLikeState() {
                return likeState;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setLikeState(boolean likeState) {
                this.likeState = likeState;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }
        }

        /**
         * One entry in commentFloor with its own id and content; userInfo and toUserInfo are two
         * separate UserInfoDTO references, and either may be null if never set.
         */
        public static class CommentFloorDTO implements Serializable {

            private int commentId;
            private CommentInfoDTO commentInfo;
            private UserInfoDTO toUserInfo;
            private UserInfoDTO userInfo;

            public int getCommentId() {
                return commentId;
            }

            public CommentInfoDTO getCommentInfo() {
                return commentInfo;
            }

            public UserInfoDTO getToUserInfo() {
                return toUserInfo;
            }

            public UserInfoDTO getUserInfo() {
                return userInfo;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setCommentInfo(CommentInfoDTO commentInfo) {
                this.commentInfo = commentInfo;
            }

            public void setToUserInfo(UserInfoDTO toUserInfo) {
                this.toUserInfo = toUserInfo;
            }

            public void setUserInfo(UserInfoDTO userInfo) {
                this.userInfo = userInfo;
            }
        }
    }
}
