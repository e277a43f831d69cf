/*
 * Serializable record for an art wall entry; every field, ids and times included, is held as a
 * plain string.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class ArtWallBean implements Serializable {
    public String artWallCover;

    public String artWallId;

    public String artWallType;

    public String createTime;

    public String userId;

    public String gameId;

    public String creatTimes;

}
