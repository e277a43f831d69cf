/*
 * Serializable holder for a new comment's data: target ids, text, language, spoiler value and
 * attached image list, each stored and returned unchanged.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCommentBean implements Serializable {
    private String cardId;
    private String content;
    /**
     * Starts empty so images can be added right away; setImageList can replace it, including with
     * null.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private String language;
    private String pid;
    private String spoiler;
    private String toId;
    private String toUserId;

    public String getCardId() {
        return cardId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Declared as List but hands back the ArrayList field itself, so adding through it changes
     * this bean.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public String getLanguage() {
        return language;
    }

    public String getPid() {
        return pid;
    }

    public String getSpoiler() {
        return spoiler;
    }

    public String getToId() {
        return toId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSpoiler(String spoiler) {
        this.spoiler = spoiler;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
