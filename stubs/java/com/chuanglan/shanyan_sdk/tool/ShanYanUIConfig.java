// Stand-in for shanyan one-key login's ShanYanUIConfig: the authorization page's look (the stand-in never shows that page).
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
