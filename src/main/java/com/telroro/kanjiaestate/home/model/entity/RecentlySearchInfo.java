/*
 * One recent search entry with display text, a type and a jump URL, whose getters turn null into
 * "". Equality and hashing use only the shortened text from getText.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.io.Serializable;
import java.util.Objects;

public class RecentlySearchInfo implements Serializable {
    private String text;
    private String type;
    private String jumpUrl;

    public void setText(String text ){
        this.text = text;
    }


    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Text longer than 9 characters becomes its first 8 plus "...", for example "abcdefghij" gives
     * "abcdefgh..."; text of 9 or fewer characters is only trimmed.
     */
    public String getText() {
        if (text == null) {
            return "";
        } else {
            if (text.length() > 9) {
                return text.substring(0, 8) + "...";
            } else {
                return text.trim();
            }
        }

    }


    public RecentlySearchInfo(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public RecentlySearchInfo(String text, String type, String jumpUrl) {
        this.text = text;
        this.type = type;
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Compares only getText, so entries with different types or URLs, or long texts sharing their
     * first 8 characters, count as equal; hashCode uses the same value, keeping the two
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentlySearchInfo)) {
            return false;
        }
        RecentlySearchInfo that = (RecentlySearchInfo) o;
        return this.getText().equals(that.getText());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getText());
    }
}
