/*
 * Models a paged list of comment-like records: a total count, page and limit values, and a list of
 * entries. Each entry names a from-user and a to-user, and carries a type code and two timestamps.
 * The bean and its nested types are plain getter/setter holders with no logic, and times and codes
 * are kept as unparsed text.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentLikeListBean implements Serializable {

    /**
     * count : 25
     * limit : 0
     * page : 1
     */

    private int count;
    /**
     * Limit and page are held as strings while count is an int, so a caller needing these two as
     * numbers must parse them.
     */
    private String limit;
    private String page;
    /**
     * Null until set; getList returns this same ArrayList, so changes made through it change the
     * bean.
     */
    private ArrayList<ListDTO> list;

    public int getCount() {
        return count;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    /**
     * One like record; fromUserInfo and toUserInfo are separate types that differ only in how
     * userId is typed.
     */
    public static class ListDTO {
        /**
         * createTime : 2023-04-10 11:42:57
         * releaseTime : 2023-04-10 11:42:39
         * type : 0
         */

        private String createTime;
        private FromUserInfoDTO fromUserInfo;
        private String releaseTime;
        private ToUserInfoDTO toUserInfo;
        /**
         * Type code kept as text; nothing here checks which values it may take.
         */
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public FromUserInfoDTO getFromUserInfo() {
            return fromUserInfo;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public ToUserInfoDTO getToUserInfo() {
            return toUserInfo;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFromUserInfo(FromUserInfoDTO fromUserInfo) {
            this.fromUserInfo = fromUserInfo;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setToUserInfo(ToUserInfoDTO toUserInfo) {
            this.toUserInfo = toUserInfo;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * userId here is a String, so comparing it with ToUserInfoDTO.getUserId, which returns an
         * int, needs a conversion first.
         */
        public static class FromUserInfoDTO {
            private String images;
            private String userId;
            private String userName;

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

        public static class ToUserInfoDTO {
            private String images;
            /**
             * Held as an int, so it reads 0 when never set, unlike the String userId in
             * FromUserInfoDTO, which reads null.
             */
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
    }
}
