package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The tab bar's theme (v2/common/theme-config): its version, the tab items with their images and
 * colours, the time it is valid in, and the tab settings.
 */
public class ThemeConfigEntity implements Serializable {
    private String version;
    private TabConfig tab;
    @SerializedName("tab_setting")
    private TabSettingInfo tabSettingInfo;

    public String getVersion() {
        return (version == null ? "" : version);
    }

    public TabConfig getTab() {
        return tab;
    }

    public TabSettingInfo getTabSettingInfo() {
        return tabSettingInfo;
    }

    public static class TabConfig implements Serializable {
        /** seconds since the epoch */
        @SerializedName("start_time")
        private long startTime;
        @SerializedName("end_time")
        private long endTime;
        private List<ItemConfig> items;

        public List<ItemConfig> getItems() {
            return items;
        }

        /** The theme holds while now lies between its start and end time. */
        public boolean isValidTime() {
            long now = System.currentTimeMillis() / 1000;
            return items != null && !items.isEmpty() && now >= startTime && now <= endTime;
        }
    }

    public static class ItemConfig implements Serializable {
        private String text;
        @SerializedName("default_image")
        private String defaultImage;
        @SerializedName("selected_image")
        private String selectedImage;
        @SerializedName("default_color")
        private String defaultColor;
        @SerializedName("selected_color")
        private String selectedColor;

        public String getText() {
            return text;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public String getSelectedImage() {
            return selectedImage;
        }

        public String getDefaultColor() {
            return defaultColor;
        }

        public String getSelectedColor() {
            return selectedColor;
        }
    }
}
