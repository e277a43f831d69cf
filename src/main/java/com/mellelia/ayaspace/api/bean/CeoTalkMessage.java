/*
 * Groups the feed item type. The outer class has no members of its own and only serves as a
 * namespace for CeotalkBean, which carries a post's id, title, summary, cover, video id and app
 * tag fields.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class CeoTalkMessage implements Serializable {

    /** One review/article of the feed; the lists also hold a head item and a last item telling whether more follow. */
    public static class CeotalkBean implements Serializable {
        public String tid;
        public String title;
        public String summary;
        public String cover;
        public String videoid;
        public String app;
        public String appTag;
        public String appTagImg;
        /**
         * transient keeps these two flags out of Java serialization, so they live only on the
         * in-memory object and come back false after a round trip. The code sets them through
         * setHead and the one-argument constructor.
         */
        public transient boolean head;
        public transient boolean hasMore;

        public CeotalkBean() {
        }

        public CeotalkBean(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCover() {
            return cover;
        }

        public String getVideoid() {
            return videoid;
        }

        public String getApp() {
            return app;
        }

        public String getAppTag() {
            return appTag;
        }

        public String getAppTagImg() {
            return appTagImg;
        }

        public void setHead(boolean head) {
            this.head = head;
        }
    }
}
