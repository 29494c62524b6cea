// Stand-in for ShareSDK's ShareSDK: one Platform object per name, and the registered platform settings.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        DEV_INFO.put(name, info);
    }

    public static synchronized HashMap<String, Object> getPlatformDevInfo(String name) {
        return DEV_INFO.get(name);
    }
}
