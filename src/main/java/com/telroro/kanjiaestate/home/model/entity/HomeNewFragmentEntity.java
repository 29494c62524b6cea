package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page (A build) response of /v4/common/mjb-home, and one list row for HomeNewPagerAdapter.
 * It carries the same blocks as HomeFragmentAEntity, plus the two rows of entries (jingang A and B).
 */
public class HomeNewFragmentEntity extends HomeFragmentAEntity {
    @SerializedName("jg_a")
    private JingangInfoA jgA;
    @SerializedName("jg_b")
    private JingangInfoB jgB;

    public HomeNewFragmentEntity(int type, List items) {
        super(type, items);
    }

    public HomeNewFragmentEntity(int type, Object objData) {
        super(type, objData);
    }

    public JingangInfoA getJgA() {
        return jgA;
    }

    public JingangInfoB getJgB() {
        return jgB;
    }

    public static class JingangInfoA {
        @SerializedName("jingang_a")
        private List<jingangListA> jingangA;
        private String edition;
        private String flags;

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        public List<jingangListA> getJingangA() {
            if (jingangA == null) {
                jingangA = new ArrayList<>();
            }
            return jingangA;
        }

        public static class jingangListA {
            private String title, img, id, level;
            @SerializedName("to_url")
            private String url;

            public String getLevel() {
                return (level == null ? "" : level);
            }

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getImg() {
                return (img == null ? "" : img);
            }

            public String getTitle() {
                return (title == null ? "" : title);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }
        }
    }

    public static class JingangInfoB {
        @SerializedName("jingang_b")
        private List<jingangListB> jingangB;
        private String edition;
        private String flags;

        public String getEdition() {
            return (edition == null ? "" : edition);
        }

        public String getFlags() {
            return (flags == null ? "" : flags);
        }

        public List<jingangListB> getJingangB() {
            if (jingangB == null) {
                jingangB = new ArrayList<>();
            }
            return jingangB;
        }

        public static class jingangListB {
            private String title, img, id, level;
            @SerializedName("to_url")
            private String url;

            public String getLevel() {
                return (level == null ? "" : level);
            }

            public String getId() {
                return (id == null ? "" : id);
            }

            public String getImg() {
                return (img == null ? "" : img);
            }

            public String getTitle() {
                return (title == null ? "" : title);
            }

            public String getUrl() {
                return (url == null ? "" : url);
            }
        }
    }
}
