/*
 * The play information of a video. Gson's SerializedName maps the capitalized keys PlayInfoList,
 * PlayInfo and PlayURL onto the lower-camel fields, so the data nests as playInfoList, then a list
 * of entries, each with a playURL.
 */
package com.mellelia.ayaspace.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    @SerializedName("PlayInfoList")
    public PlayInfoListDTO playInfoList;

    public PlayInfoListDTO getPlayInfoList() {
        return playInfoList;
    }

    public static class PlayInfoListDTO implements Serializable {
        @SerializedName("PlayInfo")
        public List<PlayInfoDTO> playInfo;

        public List<PlayInfoDTO> getPlayInfo() {
            return playInfo;
        }

        public static class PlayInfoDTO implements Serializable {
            @SerializedName("PlayURL")
            public String playURL;

            public String getPlayURL() {
                return playURL;
            }
        }
    }
}
