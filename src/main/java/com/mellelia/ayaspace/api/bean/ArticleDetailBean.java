/*
 * An article's header data: title, summary, cover, creation time and a nested author with a name
 * and an avatar path. It has getters only, so values go in through the public fields. Author is
 * Serializable too, so the whole object can be serialized.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class ArticleDetailBean implements Serializable {
    public String title;
    public String summary;
    public String topcover;
    public String create_time;
    public Author author;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopcover() {
        return topcover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Author getAuthor() {
        return author;
    }

    public static class Author implements Serializable {
        public String username;
        public String avatar_path;

        public String getUsername() {
            return username;
        }

        public String getAvatar_path() {
            return avatar_path;
        }
    }
}
