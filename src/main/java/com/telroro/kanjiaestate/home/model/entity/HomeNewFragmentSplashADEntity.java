package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * The start-up ad (/v2/common/startup-conf): its version and the ads, in the shape ADFragment reads
 * back from the cache (bean.response.SplashRes).
 */
public class HomeNewFragmentSplashADEntity {
    private String version;
    public List<SplashInfo> list;

    public String getVersion() {
        return (version == null ? "" : version);
    }

    public List<SplashInfo> getList() {
        return list;
    }

    public static class SplashInfo {
        public String img_url;
        public String scheme_url;
    }
}
