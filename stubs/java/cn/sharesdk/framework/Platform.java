// Stand-in for ShareSDK's Platform: no social app here, so each sign-in or share request is recorded and answered as cancelled.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.List;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** Every request made to any platform, in order: "NAME showUser" or "NAME share" (stand-in record). */
    public static final List<String> REQUESTS = new ArrayList<>();

    private PlatformActionListener listener;
    private boolean authValid;

    public abstract String getName();

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        answerCancelled("showUser", ACTION_USER_INFOR);
    }

    void answerCancelled(String request, int action) {
        REQUESTS.add(getName() + " " + request);
        if (listener != null) {
            listener.onCancel(this, action);
        }
    }

    public static class ShareParams {
        private String title, text, url, titleUrl, site, siteUrl, imageUrl, wxPath;
        private int shareType;

        public void setTitle(String title) { this.title = title; }
        public String getTitle() { return title; }
        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setUrl(String url) { this.url = url; }
        public String getUrl() { return url; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setSite(String site) { this.site = site; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
        public String getWxPath() { return wxPath; }
    }
}
