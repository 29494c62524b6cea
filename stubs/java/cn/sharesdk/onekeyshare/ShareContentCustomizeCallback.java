// Stand-in for ShareSDK OnekeyShare's ShareContentCustomizeCallback: fills a platform's share parameters once one is picked.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
