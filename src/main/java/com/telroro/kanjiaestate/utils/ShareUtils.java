/*
 * Opens the ShareSDK one-key share dialog and, once the user picks a platform, fills that
 * platform's share parameters from the given title, text, image and URL. If a ShareChannel JSON is
 * stored in preferences, a per-platform channel_id query parameter is added to the URL. In that
 * case the caller's map is also filled with page, module, item and platform fields and sent
 * through Statistics as a click event. The result listener set on the dialog has empty callbacks,
 * so success, cancel and failure are not passed back to the caller.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ShareUtils {

    /**
     * 分享
     *
     * @param shareUrl 分享链接
     */
    public static void shareSdk(final Context context,
                                final String shareUrl, final String shareTitle
            , final String shareContent, final String shareImageUrl, final String shareWechatUrl, final String pageName, final Map map) {
        // Both callbacks are set on this one instance before show(context) at the end opens the
        // dialog.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享内容定制回调
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Runs once the user picks a platform. If no channel JSON is stored, or the JSON
                // parses to null, it sets the parameters without a channel id and returns, and no
                // click event is sent.
                String shareChannelJson = (String) SPUtils.get(context, SPUtils.SHARE_CHANNEL, "");
                // Stays null when the stored string is empty; Gson also returns null for blank
                // input, which leads into the same fallback path.
                HomeRealEstateResponse.ShareChannel shareChannel = null;
                if (!TextUtils.isEmpty(shareChannelJson)) {
                    shareChannel = new Gson().fromJson(shareChannelJson, HomeRealEstateResponse.ShareChannel.class);
                }
                if (shareChannel == null) {
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setTitleUrl(shareUrl); // 标题的超链接
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    return;
                }
                // Picks the separator so the channel parameter joins any existing query:
                // "/house?id=7" gives "/house?id=7&", while "/house" gives "/house?". A null
                // shareUrl throws here, but only on the path where channel JSON exists.
                String urlPrefix = "";
                if (shareUrl.contains("?")) {
                    urlPrefix = shareUrl + "&";
                } else {
                    urlPrefix = shareUrl + "?";
                }
                // The entries go into the caller's own map, so the caller sees them afterwards; a
                // null or unmodifiable map makes these puts throw.
                map.put("fromPage",pageName);
                map.put("fromModule","m_user_share_platform_window");
                map.put("fromItem","i_confirm_share");
                map.put("toPage",pageName);
                // Names are matched exactly and case-sensitively. A platform matching none of the
                // five branches gets no parameters and no platform_id here, yet the event below is
                // still sent with whatever the map already holds.
                if ("QZone".equals(platform.getName())) {
                    String channelUrl = urlPrefix + "channel_id=" + shareChannel.QZone;
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(channelUrl);
                    paramsToShare.setTitleUrl(channelUrl); // 标题的超链接
                    paramsToShare.setSite(channelUrl);
                    paramsToShare.setSiteUrl(channelUrl);
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    map.put("platform_id","5");
                } else if ("Wechat".equals(platform.getName())) {
                    String channelUrl = urlPrefix + "channel_id=" + shareChannel.Wechat;
                    if (!TextUtils.isEmpty(shareWechatUrl)) {
                        paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                        paramsToShare.setWxPath(shareWechatUrl);
                    } else {
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(channelUrl);
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    map.put("platform_id","1");
                } else if ("WechatMoments".equals(platform.getName())) {
                    String channelUrl = urlPrefix + "channel_id=" + shareChannel.WechatMoments;
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(channelUrl);
                    paramsToShare.setTitleUrl(channelUrl); // 标题的超链接
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    map.put("platform_id","2");
                } else if ("WechatFavorite".equals(platform.getName())) {
                    String channelUrl = urlPrefix + "channel_id=" + shareChannel.WechatFavorite;
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(channelUrl);
                    paramsToShare.setTitleUrl(channelUrl); // 标题的超链接
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    map.put("platform_id","3");
                } else if ("QQ".equals(platform.getName())) {
                    String channelUrl = urlPrefix + "channel_id=" + shareChannel.QQ;
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(channelUrl);
                    paramsToShare.setTitleUrl(channelUrl); // 标题的超链接
                    paramsToShare.setSite(channelUrl);
                    paramsToShare.setSiteUrl(channelUrl);
                    paramsToShare.setImageUrl(shareImageUrl); // 网络图片地址
                    map.put("platform_id","4");
                }
                // Sent on every platform choice once a channel exists, with platform_id 1 to 5 as
                // set by whichever branch ran above.
                Statistics.onEvent("e_click_confirm_share", map
                      );
            }
        });
        //回调信息，可以在这里获取详细的分享信息
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
        });
        // 启动分享GUI
        oks.show(context);
    }
}
