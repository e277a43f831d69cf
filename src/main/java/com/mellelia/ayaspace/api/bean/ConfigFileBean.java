/*
 * Holds one page of configuration entries: count, limit and page describe the paging, and list
 * carries ConfigFileInfo rows. Each row has a type tag compared against the static TIME, DATA and
 * NO_MORE_DATA values. This lets a list mix ordinary entries with rows that hold only a short time
 * text or only a name. Both classes are Serializable, and their accessors read and write fields
 * directly.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigFileBean implements Serializable {


    /**
     * count is an int while limit and page are Strings, so the three paging values cannot be
     * compared without parsing.
     */
    private int count;
    private String limit;
    /**
     * Starts as an empty list so getList returns a usable list before anything is set; setList
     * replaces it, and passing null makes getList return null.
     */
    private ArrayList<ConfigFileInfo> list = new ArrayList<>();
    private String page;


    public int getCount() {
        return count;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns the field itself, not a copy, so adding to the result changes this bean.
     */
    public ArrayList<ConfigFileInfo> getList() {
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

    public void setList(ArrayList<ConfigFileInfo> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }


    public static class ConfigFileInfo implements Serializable {
        private String cover;
        private String id;
        private String likeNum;
        private boolean likeState;
        private boolean collectionState;
        private String title;
        private String name;
        private String gameId;
        private String userImages;
        private String userName;
        private String userId;
        private String stateTime;
        private String changeTimeShort;
        /**
         * Tag read through getType; with the static values as declared, 0 means TIME, 1 DATA and 2
         * NO_MORE_DATA.
         */
        private int type;
        /**
         * TIME has no initializer and so starts at 0, the same value an unset type field holds;
         * all three are static, so every instance shares them.
         */
        public static int TIME;
        public static int DATA = 1;
        public static int NO_MORE_DATA = 2;

        /**
         * Builds a tagged row holding only a type and a short time text; every other field stays
         * null or false.
         */
        public ConfigFileInfo(int type, String changeTimeShort) {
            this.type = type;
            this.changeTimeShort = changeTimeShort;
        }

        public String getChangeTimeShort() {
            return changeTimeShort;
        }

        public String getCover() {
            return cover;
        }

        public String getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getName() {
            return name;
        }

        public String getStateTime() {
            return stateTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImages() {
            return userImages;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isCollectionState() {
            return collectionState;
        }

        public boolean isLikeState() {
            return likeState;
        }

        public void setChangeTimeShort(String changeTimeShort) {
            this.changeTimeShort = changeTimeShort;
        }

        public void setCollectionState(boolean collectionState) {
            this.collectionState = collectionState;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeState(boolean likeState) {
            this.likeState = likeState;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStateTime(String stateTime) {
            this.stateTime = stateTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImages(String userImages) {
            this.userImages = userImages;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Sets only the name, leaving type at 0, which matches TIME while TIME keeps its starting
         * value; the class has no no-argument constructor.
         */
        public ConfigFileInfo(String name) {
            this.name = name;
        }
    }
}
