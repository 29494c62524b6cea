/*
 * Hooks every HTTP exchange. Before a request goes out, it stamps app, device, channel, token and
 * analytics headers on it. After a JSON reply arrives, it decrypts the reply when encryption is on
 * and checks the code in the BaseResponse. On a token-expired code it refreshes the token with a
 * blocking install call and replays the request. The install id, access token and unique id live
 * in SPUtils: refreshTokenSync writes them and the header builders read them, so a refresh must
 * finish before the replayed request is built.
 */
package com.telroro.kanjiaestate.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.NDKManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 展示 {@link GlobalHttpHandler} 的用法
 */
public final class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context mContext;


    GlobalHttpHandlerImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Returns either the original response or, after a token refresh, the response of the replayed
     * request. Any failure while decrypting or parsing is swallowed, and the original response is
     * returned unchanged.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        /*
            这里可以先客户端一步拿到每一次 Http 请求的结果, 可以解析成 json, 做一些操作,
            如检测到 token 过期后, 重新请求 token, 并重新执行请求
         */
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                // Replies from whitelisted upload URLs skip decryption, and so does every reply
                // when Constants.isEncrypt is false.
                if (Constants.isEncrypt && !isWhiteList(response.request())) {
                    //在这里做解密操作
                    httpResult = NDKManager.getInstance().decrypt(httpResult);
                }
                // Only the envelope's code is read here. The decrypted string stays local, and the
                // returned response is not rebuilt from it.
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(httpResult, BaseResponse.class);
                // A token-expired code blocks the thread running this call while the token is
                // refreshed. The chain's request is then copied with the fresh token and unique id
                // headers, so the caller receives the replayed reply. If the refresh failed,
                // SPUtils still holds the old values and the replay carries the same token.
                if (baseResponse != null && baseResponse.getCode() == Api.RESPONSE_CODE_TOKEN_EXPIRE) {
                    refreshTokenSync();
                    Request newRequest = chain.request()
                            .newBuilder()
                            .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                            .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))
                            .build();
                    return chain.proceed(newRequest);
                }
                // A code of 1111 posts a re_login event on the default EventBus, but the response
                // is still returned to the caller.
                if (baseResponse != null && baseResponse.getCode() == 1111) {
                    EventBus.getDefault().post(new EventBusBean("re_login"));
                }
            } catch (Exception ignored) {
                //这里全部默认使用json解析
            }
        }
        /* 这里如果发现 token 过期, 可以先请求最新的 token, 然后在拿新的 token 放入 Request 里去重新请求
        注意在这个回调之前已经调用过 {@link #onHttpRequestBefore(Interceptor.Chain, Request)}
        如果需要自行构建 Request, 需要手动将之前的 Request 请求体里的一些参数考出来, 再构建一个新的 Request

         在检测到 token 过期的时候以同步的方式请求最新的 token, 执行这个方法前已经通过
         {@link #onHttpRequestBefore(Interceptor.Chain, Request)} 添加好 token,所以这里不用处理
         */
        return response;
    }


    /**
     * Sets the common headers on each outgoing request; header() replaces any earlier value with
     * the same name. Values read from SPUtils default to empty strings, so before the first
     * install the token, install id and unique id headers go out empty. X-TELRORO-DEBUG is empty
     * whenever Constants.isEncrypt is true.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        /* 如果需要在请求服务器之前做一些操作, 则重新返回一个做过操作的的 Request 如增加 Header 等 */
        return request.newBuilder()
                .header("Content-Type", "application/json")
                .header("X-TELRORO-APPID", "101")
                .header("X-TELRORO-MJB-APPID", "101006")
                .header("X-TELRORO-VERSION-CODE", String.valueOf(AppUtils.getAppVersionCode()))
                .header("X-TELRORO-VERSION-NAME", String.valueOf(AppUtils.getAppVersionName()))
                .header("X-TELRORO-DISTINCTID", SensorsDataAPI.sharedInstance(mContext).getAnonymousId())
                .header("X-TELRORO-INSTALLID", (String) SPUtils.get(SPUtils.INSTALL_ID, ""))
                .header("X-TELRORO-CLIENTAGENT", (String) SPUtils.get(SPUtils.CLIENT_AGENT, ""))
                .header("X-TELRORO-AGENCY", DeviceUtils.getChannelName(mContext))
                .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))
                .header("X-TELRORO-CUSTOMER-ID", DeviceUtils.getCustomerId())
                .header("X-TELRORO-VERSION-BUILD", ArmsUtils.getString(mContext, R.string.release_time))
                .header("X-ADHOC-CLIENT-ID", AdhocTracker.getClientId())
                .header("X-TELRORO-DEBUG", Constants.isEncrypt? "":"YOUR_DEBUG_KEY")
                .build();
    }
    /**
     * Synchronized on this handler, so requests that see an expired token at the same time refresh
     * one after another rather than in parallel. Each of them still posts its own install call.
     */
    private synchronized void refreshTokenSync() {
        // A bare client with no interceptors, so the install call does not pass back through this
        // handler and cannot trigger another refresh.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // The agent field joins model, screen width, screen height and OS release. For example, a
        // 1080 by 2340 screen on release 10 gives MODEL#1080*2340#10.
        Request request = new Request.Builder()
                .url(Constants.host + "v3/install")
                .post(new FormBody.Builder()
                        .add("type", "1")
                        .add("agent",
                                String.format("%s#%s*%s#%s",
                                        Build.MODEL,
                                        ScreenUtils.getScreenWidth(),
                                        ScreenUtils.getScreenHeight(),
                                        Build.VERSION.RELEASE))
                        .add("version", Build.VERSION.RELEASE)
                        .add("imei", SensorsDataUtils.getIMEI(mContext))
                        .add("device_id", PhoneUtils.getDeviceId())
                        .add("app_id", "101")
                        .add("app_mjb_id", "101006")
                        .add("app_version", AppUtils.getAppVersionName())
                        .add("agency", DeviceUtils.getChannelName(mContext))
                        .add("wlan_mac", com.blankj.utilcode.util.DeviceUtils.getMacAddress())
                        .add("sensors_distinct_id", SensorsDataAPI.sharedInstance().getAnonymousId())
                        .add("jpush_regid", (String) SPUtils.get("jpush_regid", ""))
                        .add("android_id", com.blankj.utilcode.util.DeviceUtils.getAndroidID())
                        .add("unique_id", (String) SPUtils.get("unique_id", ""))
                        .add("telroro_customer_id", DeviceUtils.getCustomerId())
                        .build())
                .build();

        // try-with-resources closes the response. Any network or parse failure is only printed,
        // and the stored values stay as they were.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                //更新本地 installId、accessToken、uniqueId
                BaseResponse<RegisterDeviceEntity> baseResponse = ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(response.body().string(),
                        new TypeToken<BaseResponse<RegisterDeviceEntity>>() {
                        }.getType());
                // Values are stored only when the envelope carries data.
                // StatisticInit.refreshSuperProperties runs only after the three new ids are
                // written.
                if (baseResponse != null && baseResponse.getData() != null) {
                    SPUtils.put(mContext, SPUtils.INSTALL_ID, baseResponse.getData().getInstallId());
                    SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, baseResponse.getData().getAccessToken());
                    SPUtils.put(mContext, "unique_id", baseResponse.getData().getUniqueId());
                    StatisticInit.refreshSuperProperties();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是白名单里面的链接
     *
     * @param request Request
     * @return Boolean
     */
    private boolean isWhiteList(Request request) {
        // Matches by substring anywhere in the full URL, query included. A null request or empty
        // URL counts as not whitelisted.
        boolean result = false;
        if (request != null && request.url() != null && !TextUtils.isEmpty(request.url().toString())) {
            String url = request.url().toString();
            if (!TextUtils.isEmpty(url)) {
                result = url.contains("v1/common/upload") || url.contains("v1/project/comment-upload");
            }
        }
        return result;
    }

}
