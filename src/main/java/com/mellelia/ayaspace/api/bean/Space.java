/*
 * Aggregates a user's space data as public fields: a device list, recently played games,
 * screenshot entries and counts, and user, game-stat and background records. Only Device carries
 * behaviour, through its isMatch name and MAC comparison.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Space implements Serializable {
    /**
     * space starts null while lasePlayGame starts empty, so code that iterates space must check
     * for null first.
     */
    public ArrayList<Device> space;
    public ArrayList<LasePlayGame> lasePlayGame = new ArrayList<>();

    public class LasePlayGame { //最近游玩条目
        public String Cover;
        public String logo;
        public String background;
        public String gameId;
        public String gameAllTime;
        public String gameTime;
        public String gameRoute;
        public String gameIntroduce;
        public String title;
    }

    public static class Device {
        public String state;
        public String deviceName;

        /**
         * Defaults to "-1" rather than null, so ScanResult.fromDevice parses an unset value into a
         * typeId of -1 instead of failing.
         */
        public String pcid = "-1";

        public boolean isAdd;
        public boolean isConnected;//是否连接

        public String bluetoothName; //连接得名字
        public String deviceImages;
        public String deviceId;
        public String mac;

        public int deviceTypeId;
        public int deviceType;

        public int powerCustomMinValue; //电机最低档位

        public int vibrationCustomMinValue; //震感最低档位

        public int powerCustomMaxValue;

        public int vibrationCustomMaxValue;

        /**
         * This is the only constructor, so every Device must state isAdd when it is created, and
         * all other fields start at null, false or 0.
         */
        public Device(boolean add) {
            this.isAdd = add;
        }

        /**
         * Tries the name first and falls back to a case-insensitive MAC comparison, so "aa:bb"
         * matches a stored "AA:BB"; a null on either side of the MAC pair stops that half from
         * matching.
         */
        public boolean isMatch(String bluetoothName, String mac) {
            return isMatch(bluetoothName) || (mac != null && this.mac != null && mac.compareToIgnoreCase(this.mac) == 0);
        }


        /**
         * Returns false when either name is null; otherwise it compares the names ignoring case,
         * so "Pad-1" matches "PAD-1".
         */
        public boolean isMatch(String bluetoothName) {
            if(bluetoothName != null && this.bluetoothName != null) {
                return bluetoothName.compareToIgnoreCase(this.bluetoothName) == 0;
            } else {
                return false;
            }

        }
    }

    public int screenShotNewCount;

    public ArrayList<ScreenShot> screenShot;

    /**
     * Inside Space, the name ScreenShot refers to this inner class, not the top-level ScreenShot
     * in this package, so the screenShot list holds these entries with their id and user_id.
     */
    public class ScreenShot {
        public String path;
        public String id;
        public String user_id;
        public boolean isNew;

    }


    public UserInfo userInfo;
    public GameInfo gameInfo;
    public BackGround backGround;

    public class BackGround {
        public String images;
        public String position;
        public String text;
        public String photo;
        public String jumpUrl;
        public String sort;
        public String jumpType;
        public String type;
        public String id;


    }

    /**
     * gameLikeUsers starts empty, but time, like and count start null until assigned.
     */
    public class GameInfo {
        public ArrayList<LikeUser> gameLikeUsers = new ArrayList<>();
        public String gameLikeUserAmount;
        public Time time;
        public Like like;
        public Count count;
        public int likeNum;
    }

    public class Count {
        public String images;
        public String gameListCount;
    }

    public class Time {
        public String images;
        public int allPlayTime;
    }

    public class Like {
        public String images;
        public int likeMonth;
    }

    public class LikeUser {
        public String images;
        public String userName;
    }

    public int screenShotCount;

}
