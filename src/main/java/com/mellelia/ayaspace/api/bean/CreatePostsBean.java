/*
 * Serializable holder for a new post: text content, language, spoiler value, a list of image
 * strings and a list of Integer topic ids.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreatePostsBean implements Serializable {

    /**
     * Both lists start empty so items can be added without a null check; the getters return these
     * same lists, not copies, and the setters can replace them with null.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private ArrayList<Integer> topicId = new ArrayList<>();

    private String content;

    private String language;

    private String spoiler;

    public String getContent() {
        return content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLanguage() {
        return language;
    }

    public String getSpoiler() {
        return spoiler;
    }

    public ArrayList<Integer> getTopicId() {
        return topicId;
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

    public void setSpoiler(String spoiler) {
        this.spoiler = spoiler;
    }

    public void setTopicId(ArrayList<Integer> topicId) {
        this.topicId = topicId;
    }
}
