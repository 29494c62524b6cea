/*
 * Builds the two-part JSON body for API calls: Gson writes shared client details under the key
 * common and the call-specific payload under params. The common part is a RequestCommonBean
 * created in the constructor, whose field initializers read the app version, channel, stored
 * token, install id, city and similar values at that moment. Callers set the payload afterwards
 * with setBaseRequest, and may replace the token with setToken before the body is serialized.
 */
package com.telroro.kanjiaestate.api.request;

import com.fentenor.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.AppUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.track.DistinctIdUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;

public class BaseBodyRequest implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * Creating the inner bean here runs all of its initializers once per request object, so the
     * values are a snapshot: a token or city stored after construction is not seen unless setToken
     * is called or a new request is built.
     */
    public BaseBodyRequest(){
        mRequestCommonBean = new RequestCommonBean();
    }

    /**
     * 公共参数
     */
    @SerializedName("common")
    public RequestCommonBean mRequestCommonBean;

    /**
     * Returns the bean instance held by this request, so changes made through it show up in the
     * serialized common block.
     */
    public RequestCommonBean getRequestCommonBean(){
        return mRequestCommonBean;
    }

    /**
     * 业务参数
     */
    @SerializedName("params")
    public JsonObject mBaseRequest;

    /**
     * Until this is called params stays null; the field keeps a reference to the given JsonObject.
     */
    public void setBaseRequest(JsonObject baseRequest) {
        mBaseRequest = baseRequest;
    }

    /** 公共参数bean
     *
     */
    public class RequestCommonBean{

        /** 应用id */
        @SerializedName("app_id")
        public String appid = "101";

        /** 应用标识 */
        @SerializedName("mjb_appid")
        public String appmjbid = "101006";

        /** 应用版本号 */
        @SerializedName("version_code")
        public String versionCode = String.valueOf(AppUtils.getAppVersionCode());

        /** 应用版本名 */
        @SerializedName("version_name")
        public String versionName = String.valueOf(AppUtils.getAppVersionName());

        /** 用户id */
        @SerializedName("distinct_id")
        public String distinctid = DistinctIdUtils.getDistinctId();

        /** 安装包id */
        @SerializedName("installid")
        public String installid = (String) SPUtils.get(SPUtils.INSTALL_ID, "");

        /** 客户端ua */
        @SerializedName("clientagent")
        public String clientagent = (String) SPUtils.get(SPUtils.CLIENT_AGENT, "");

        /** 渠道标识 */
        @SerializedName("agency")
        public String agency = CommonUtils.getChannel(BaseApplication.getContext());

        /** token */
        @SerializedName("token")
        public String token = (String) SPUtils.get(SPUtils.ACCESS_TOKEN, "");

        /** 安装平台类型 */
        @SerializedName("platform_id")
        public String platformid = "101";

        /**
         * 唯一标识
         */
        @SerializedName("unique_id")
        public String uniqueid = (String) SPUtils.get("unique_id", "");

        /**
         * 用户id
         */
        @SerializedName("customer_id")
        public String customerid = CommonUtils.getCustomerId();

        /**
         * 构建时间
         */
        @SerializedName("version_build")
        public String versionBuild = ArmsUtils.getString(BaseApplication.getContext(), R.string.release_time);
        /**
         * Adhoc 客户端id
         */
        @SerializedName("adhoc_client_id")
        public String clientid = AdhocTracker.getClientId();

        /**
         * 城市id
         */
        @SerializedName("city_id")
        public String city_id = (String) SPUtils.get(BaseApplication.getContext(),SPUtils.CITY_ID,"2");

        public String getToken() {
            return token;
        }

        /**
         * Replaces the token read from storage at construction, where the default passed for a
         * missing token is an empty string.
         */
        public void setToken(String token) {
            this.token = token;
        }
    }
}
