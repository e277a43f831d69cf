/*
 * Groups four notice categories, each described by the same SystemDTO shape: content, count,
 * timestamp text, icon and title. The outer class only stores the four references, and the nested
 * static class holds the values with plain accessors.
 */
package com.mellelia.ayaspace.api.bean;

public class NoticeBoxBean {

    /**
     * All four fields share the SystemDTO type, although only one is named system. Any of them may
     * be null if not set.
     */
    private SystemDTO authority;

    private SystemDTO interaction;

    private SystemDTO store;

    private SystemDTO system;

    public SystemDTO getAuthority() {
        return authority;
    }

    public SystemDTO getInteraction() {
        return interaction;
    }

    public SystemDTO getStore() {
        return store;
    }

    public SystemDTO getSystem() {
        return system;
    }

    public void setAuthority(SystemDTO authority) {
        this.authority = authority;
    }

    public void setInteraction(SystemDTO interaction) {
        this.interaction = interaction;
    }

    public void setStore(SystemDTO store) {
        this.store = store;
    }

    public void setSystem(SystemDTO system) {
        this.system = system;
    }

    public static class SystemDTO {

        private String content;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told from a real zero.
         */
        private int count;
        /**
         * A timestamp kept as text; this class does no parsing.
         */
        private String createTimes;
        private String icon;
        private String title;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getCreateTimes() {
            return createTimes;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTimes(String createTimes) {
            this.createTimes = createTimes;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
