package com.telroro.kanjiaestate.login.config;

/**
 * What a leave-phone result dialog shows: an icon, a title and a line of text.
 */
public class LoginConfig {
    private final int icon;
    private final String title;
    private final String content;

    private LoginConfig(Builder builder) {
        icon = builder.icon;
        title = builder.title;
        content = builder.content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public static class Builder {
        private int icon;
        private String title;
        private String content;

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public LoginConfig build() {
            return new LoginConfig(this);
        }
    }
}
