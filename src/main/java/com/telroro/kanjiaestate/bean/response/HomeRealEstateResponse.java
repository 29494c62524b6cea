package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class HomeRealEstateResponse extends BaseResp {

    public static class Channel implements Serializable {
    }

    public static class ShareChannel implements Serializable {
        public String Wechat;
        public String WechatMoments;
        public String WechatFavorite;
        public String QQ;
        public String QZone;
    }

    public static class SpecialTagInfo implements Serializable {
    }
}
