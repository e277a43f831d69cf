/*
 * Holds four yes-or-no flags, for title, cover, images and gameIntroduce, each read through an
 * is-getter and written by a setter; any flag never set reads as false.
 */
package com.mellelia.ayaspace.api.bean;

public class ContributeData {
    private boolean title;
    private boolean cover;
    private boolean images;
    private boolean gameIntroduce;

    public boolean isCover() {
        return cover;
    }

    public boolean isGameIntroduce() {
        return gameIntroduce;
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

    public void setGameIntroduce(boolean gameIntroduce) {
        this.gameIntroduce = gameIntroduce;
    }

    public void setImages(boolean images) {
        this.images = images;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
