/*
 * Groups one game's detail as a tree: gameInfo, gameCheck, contributionUsers and ayaDbConfig, plus
 * two top-level counts. Each nested object and list is created in its field initializer, so a
 * GameDetail made with new can be read without null checks until something assigns null over them.
 * AyaDbConfig, GameCheck and GameInfoDetail are inner (non-static) classes, so each of their
 * instances is bound to an enclosing GameDetail. ContributionUser is static and stands alone.
 * Every type implements Serializable, so the whole tree can go through Java serialization.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GameDetail implements Serializable {

    /**
     * Kept as a String while contributionUsersCount is an int, so any arithmetic on it needs
     * parsing first.
     */
    public String amount;
    public int contributionUsersCount;
    public GameInfoDetail gameInfo = new GameInfoDetail();
    public GameCheck gameCheck = new GameCheck();
    public ArrayList<ContributionUser> contributionUsers = new ArrayList<>();
    public AyaDbConfig ayaDbConfig = new AyaDbConfig();

    /**
     * Non-static, so building one outside GameDetail needs an enclosing instance, as in detail.new
     * AyaDbConfig(). Java serialization of one also writes that enclosing GameDetail.
     */
    public class AyaDbConfig implements Serializable{

        private int allCount;
        private int collection;
        private int create;
        /**
         * Starts as an empty list. setAyaDbConfigList stores the passed reference as is, so later
         * changes to that list show up here.
         */
        private ArrayList<AyaDbConfigListDTO> ayaDbConfigList = new ArrayList<>();

        public int getAllCount() {
            return allCount;
        }

        public ArrayList<AyaDbConfigListDTO> getAyaDbConfigList() {
            return ayaDbConfigList;
        }

        public int getCollection() {
            return collection;
        }

        public int getCreate() {
            return create;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setAyaDbConfigList(ArrayList<AyaDbConfigListDTO> ayaDbConfigList) {
            this.ayaDbConfigList = ayaDbConfigList;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public void setCreate(int create) {
            this.create = create;
        }
        /**
         * Nested inside the inner AyaDbConfig, so an instance needs an AyaDbConfig, which in turn
         * needs a GameDetail.
         */
        public class AyaDbConfigListDTO implements Serializable{

            private String createTime;
            private String gameId;
            private String id;
            private String likeNum;
            private String name;
            private String userId;
            private String userImages;
            private String userName;
            private boolean collectionState;
            private boolean isNew;

            public String getCreateTime() {
                return createTime;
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

            /**
             * The accessor pair for isNew is isIsNew and setIsNew. Tools that derive property
             * names from accessors will see the property as isNew.
             */
            public boolean isIsNew() {
                return isNew;
            }

            public void setCollectionState(boolean collectionState) {
                this.collectionState = collectionState;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNew(boolean isNew) {
                this.isNew = isNew;
            }

            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public void setName(String name) {
                this.name = name;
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
        }
    }

    public class GameCheck implements Serializable{
        public ArrayList<String> laBel = new ArrayList<>();
    }

    public class GameInfoDetail implements Serializable{

        public String Cover;
        public String gameAllTime;
        public String gameIntroduce;
        public String gameRoute;
        public String gameTimes;
        public String gameId;
        public int integrity;
        public String mc;
        public String myself;
        public String title;
    }

    /**
     * Static, unlike the other nested classes, so it can be built with plain new
     * ContributionUser() and serialized without carrying a GameDetail with it.
     */
    public static class ContributionUser implements Serializable {
        public String userImages;
        public String userName;
        public String userId;
        public String gameId;
        public String likeAmount;
        public boolean likeStatus;
    }
}
