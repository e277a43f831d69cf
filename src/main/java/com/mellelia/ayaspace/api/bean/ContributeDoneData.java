/*
 * Holds the same four boolean flags as ContributeData with the same accessor names, but the two
 * classes share no type, so one cannot stand in for the other without copying each flag.
 */
package com.mellelia.ayaspace.api.bean;

public class ContributeDoneData{
    private boolean title;
    private boolean cover;
    private boolean images;

    public boolean isCover() {
        return cover;
    }

    public boolean isImages() {
        return images;
    }

    public boolean isTitle() {
        return title;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public void setImages(boolean images) {
        this.images = images;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    private boolean gameIntroduce;

    public boolean isGameIntroduce() {
        return gameIntroduce;
    }

    public void setGameIntroduce(boolean gameIntroduce) {
        this.gameIntroduce = gameIntroduce;
    }
}
