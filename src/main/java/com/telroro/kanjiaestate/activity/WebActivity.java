/*
 * Shows a web page inside the app and turns taps on its links into phone calls, native screens,
 * payment apps or further page loads. handleIntent sets mUrl to the address from the
 * "web_view_url" extra plus the app's parameters, and initWebView later loads whatever mUrl holds,
 * so it must already be set. The WebViewClient sends each tapped link through handleWebViewUrl,
 * which decodes a "data=" payload into jingangBean and chooses an action by scheme and path. A
 * "/share" link fills the title, content, address, image and WeChat values that the share button
 * passes to ShareUtils. The lifecycle methods forward pause and resume to the WebView and report
 * time on screen to Statistics.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {

    /**
     * Paths compared with the path of a tapped custom-scheme link; onPageFinished also checks
     * SHARE against the last tapped link.
     */
    private static String SHARE = "/share";
    private static String PROJECTINFO = "/project_info";
    private static String CHAT = "/chat";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;

    /**
     * WeChat address taken from the last share payload and passed on to ShareUtils.
     */
    private String mWechatUrl;
    private Dialog mLoadingDialog;
    /**
     * Address this screen loads: "" until handleIntent replaces it with buildUrl's result; the
     * retry button reloads it, and the page-view and share events report it.
     */
    private String mUrl = "";
    private Intent mIntent;
    private String title = "";
    private String content = "";
    /**
     * Address handed to sharing: the extra as passed, without appended parameters; it is then
     * replaced by a share payload's url or by each tapped http link before parameters are added.
     */
    private String shareUrl = "";
    private String mSchemeUrl;   // 再次filter 处理 url 用
    private String imageUrl = "";
    /**
     * Addresses for which a share link was seen; onPageFinished shows the share icon when the
     * finished page's address is in this set, and handleWebViewUrl adds mUrl to it.
     */
    private Set<String> canSharedUrls = new HashSet<>();
    /**
     * Payload of the last tapped link that carried "data="; it is set to null when decoding or
     * parsing fails, and a later link without data leaves the old value in place.
     */
    private JingangRes jingangBean;
    private HashMap mMap;

    //埋点相关
    private long mTimeStart;
    private long mTimeEnd;

    @Override
    public void initVariables() {

    }

    /**
     * Only builds the intent; the caller must start it. handleIntent reads the address back under
     * the same "web_view_url" key.
     */
    public static Intent startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_view_url", url);
        return intent;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initViews(Bundle savedInstanceState) {


        // 禁止屏幕旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The dialog has to exist before initWebView, because showLoading does nothing while
        // mLoadingDialog is null.
        mLoadingDialog = getLoadingDialog();
        //加载网页
        initWebView();
        // The page load has already begun even when offline; the no-network panel covers it, and
        // its retry button reloads mUrl once a connection exists.
        if (!NetworkUtils.isConnected()) {
            XToast.showShort(this, R.string.no_net);
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            llNoNet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mUrl = intent.getStringExtra("web_view_url");

            // shareUrl keeps the address without the appended city, channel, device and token
            // values.
            shareUrl = new String(mUrl);
            mUrl = buildUrl(mUrl);
        }
    }

    /**
     * The page address with the app's parameters (city, channel, version, network) and, on the app's
     * own sites, the imei and, for a logged-in user, the jwt: what this screen loads, and what other
     * web views load.
     */
    public static String buildUrl(String url) {
        String mUrl = url;
        String network_type;
        // Turns the connection type into a label; any type not listed gives "-1".
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G:
                network_type = "2G";
                break;
            case NETWORK_3G:
                network_type = "3G";
                break;
            case NETWORK_4G:
                network_type = "4G";
                break;
            case NETWORK_WIFI:
                network_type = "WIFI";
                break;
            default:
                network_type = "-1";
                break;

        }
        if (mUrl.contains("?")) {
            mUrl += "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2")
                    + "&" + "channel_id" + "=" + SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID,"") + "&from=app&appid=101&version_code=" + DeviceUtils.getVersionCode()
                    + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(BaseApplication.getInstance())
                    + "&network_type=" + network_type;
        } else {
            mUrl += "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id" + "=" + SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID,"") + "&from=app&appid=101&version_code=" + DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName()
                    + "&agency=" + DeviceUtils.getChannelName(BaseApplication.getInstance()) + "&network_type=" + network_type;
        }
        // The check uses the address as passed, not the one with parameters; other hosts get only
        // the common parameters. The imei can follow with "&" because both branches above always
        // add a query.
        if (!isAppSite(url)) {
            return mUrl;
        }
        mUrl += "&imei=" + SensorsDataUtils.getIMEI(BaseApplication.getInstance());
        return addJwtUserId(mUrl);
    }

    /** A page on the server's host or its domain; only these get the device id and the jwt. */
    private static boolean isAppSite(String url) {
        // HttpUrl.parse gives null for anything that is not a well-formed http or https address,
        // and then the page counts as foreign.
        HttpUrl page = HttpUrl.parse(url);
        HttpUrl app = HttpUrl.parse(Constants.host);
        if (page == null || app == null) {
            return false;
        }
        String domain = app.topPrivateDomain();
        return page.host().equals(app.host()) || domain != null && domain.equals(page.topPrivateDomain());
    }

    //获取全版本标示
    private static String getFullVersionName() {
        String version = AppUtils.getAppVersionName();
        String releaseTime = ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time);
        if (!TextUtils.isEmpty(releaseTime)) {
            version = version + "." + releaseTime;
        }
        return version;
    }

    /**
     * Its UTF-8 bytes form the HMAC key that signs the HS256 token in addJwtUserId.
     */
    static String key = "YOUR_JWT_SIGNING_KEY";

    /**
     * 增加jwt格式字段
     */
    private static String addJwtUserId(String mUrl) {
        // With no saved user id, the address comes back unchanged, so a logged-out user gets no
        // token.
        String jwtUserId = (String) SPUtils.get(SPUtils.USER_ID, "");
        if (!TextUtils.isEmpty(jwtUserId)) {
            // Seconds since the epoch, after the milliseconds offset from NtpUtil.getTimeDif() is
            // added. The token is valid from five minutes before to five minutes after issue; for
            // currentTime 1,000,000, nbf is 999,700 and exp is 1,000,300.
            long currentTime = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
            long nbf = currentTime - 5 * 60;
            long exp = currentTime + 5 * 60;
            try {
                String jwtCompact = Jwts.builder()
                        .setHeaderParam("typ", "JWT")
                        .setHeaderParam("alg", "HS256")
                        .claim("exp", exp)
                        .claim("nbf", nbf)
                        .claim("iat", currentTime)
                        .claim("uuid", jwtUserId)
                        .signWith(SignatureAlgorithm.HS256, key.getBytes("UTF-8"))
                        .compact();
                // A compact JWT has only base64url characters and dots, so it goes into the query
                // without encoding.
                mUrl += "&jwt=" + jwtCompact;
            } catch (Exception e) {
                // If building or signing throws, the address is returned without the jwt
                // parameter.
                e.printStackTrace();
            }
        }
        return mUrl;
    }

    @Override
    protected Dialog getLoadingDialog() {
        // Each call makes a new dialog; initViews keeps the one instance that showLoading and
        // hideLoading use.
        return new LoadingDialog(this);
    }

    @Override
    public void showLoading() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window; the
        // isShowing check stops a second show.
        if (!isFinishing() && mLoadingDialog != null) {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initWebView() {


        // Shown here and hidden by a fixed timer at the end of this method, not when the page
        // finishes.
        showLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {    //点击webview中的连接，执行方法

                if (url.contains("tel:")) {
                    url = url.substring(url.lastIndexOf("/") + 1);

                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    // Without CALL_PHONE permission, it only asks for it with request code 123 and
                    // consumes the tap without dialing.
                    if (ActivityCompat.checkSelfPermission(WebActivity.this,
                            android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebActivity.this,
                                new String[]{android.Manifest.permission.CALL_PHONE}, 123);

                        return true;
                    }
                    startActivity(intent);  //启动电话界面
                    return true;
                }

                try {
                    // Saves the tapped link so onPageFinished can check whether its path is
                    // "/share".
                    setSchemeUrl(url);
                    return handleWebViewUrl(view, url);
                } catch (Exception e) {
                    // An exception thrown while the link is handled opens MainActivity, and the
                    // tap is still consumed.
                    Intent intent = new Intent(WebActivity.this, MainActivity.class);
                    startActivity(intent);
                    e.printStackTrace();
                }
                return true;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String mTitle = view.getTitle();

                // The title is replaced only when the page has one, so the previous title stays
                // otherwise.
                if (mTitle != null && !TextUtils.isEmpty(mTitle)) {
                    tvTitle.setText(mTitle);
                }

                //加载完后再判断一次是否可以分享
                Uri uri = Uri.parse(getSchemeUrl());
                // The path comes from the last tapped link, not from the finished page. Clearing
                // it after the icon is shown means a later page needs its own share link, or its
                // address in canSharedUrls, to show the icon again.
                String urlPath = uri.getPath();
                if ((canSharedUrls != null && canSharedUrls.contains(url)) || SHARE.equals(urlPath)) {
                    ivBackTitlebarShare.setVisibility(View.VISIBLE);
                    setSchemeUrl("");
                } else {
                    ivBackTitlebarShare.setVisibility(View.GONE);
                }

                // The close button appears only when there is history, because the back button
                // then steps back instead of closing.
                if (webView.canGoBack()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }



        });
        WebSettings webSettings = webView.getSettings();
        // Reads the current agent string and appends to it, so it runs once, before any load.
        setNewUserAgent();
        webSettings.setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, lets http resources load inside https pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT > 17) {

            // Lets pages start audio or video without a tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Before KitKat, the database storage path is set to the app's own databases folder.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String cacheDirPath = "/data/data/" + webView.getContext().getPackageName() + "/databases/";

            // 设置数据库缓存路径
            webView.getSettings().setDatabasePath(cacheDirPath);
        }
        webSettings.setAllowFileAccess(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Replaces the LOAD_DEFAULT set just above; the mode that holds is LOAD_NO_CACHE, so
        // cached content is not used.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A plain WebChromeClient gives the default handling of JavaScript dialogs and window
        // requests.
        webView.setWebChromeClient(new WebChromeClient());

        //神策埋点监听webView
        SensorsDataAPI.sharedInstance(this).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());

        // The cookie is set before loadUrl, so the first request already carries is_in_app=true.
        synCookies(this, mUrl);
        // 加载 URL
        webView.loadUrl(mUrl);
        // Hides the dialog 1200 ms after the load starts, whether or not the page has finished.
        webView.postDelayed(() -> hideLoading(), 1200);
    }

    public String getSchemeUrl() {
        // Never null, so Uri.parse in onPageFinished gets "" before any link has been tapped.
        return mSchemeUrl == null ? "" : mSchemeUrl;
    }

    public void setSchemeUrl(String url) {
        mSchemeUrl = url;
    }

    /**
     * 判断处理 webView 的url
     *
     * @param view
     * @param url
     * @return
     */
    private boolean handleWebViewUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost() == null ? "" : uri.getHost();
        // Payment hosts and the weixin, alipay and telroro schemes go to the path dispatch below;
        // http links are reloaded with parameters; any other scheme falls through to return true
        // and does nothing.
        if (host.contains("tenpay")
                || "weixin".equals(scheme)
                || host.contains("alipay")
                || scheme.startsWith("alipays")
                || scheme.startsWith("alipay")
                || scheme.startsWith("telroro")
                ) {
            Uri mUri = Uri.parse(url);
            String[] arrStr = url.split("data=");

            String data = null;
            if (arrStr != null && arrStr.length > 1) {
                data = arrStr[1];
            }


            String path = mUri.getPath();
            if (data != null) {
                try {
                    jingangBean = GsonUtils.fromJson(decode(data), JingangRes.class);
                } catch (Exception e) {
                    // 解码或解析失败时忽略
                    jingangBean = null;
                }
            }
            if (SHARE.equals(path)) {
                // A share link without a usable payload is consumed with no change.
                if (data == null || jingangBean == null) {
                    return true;
                }
                ivBackTitlebarShare.setVisibility(View.VISIBLE);

                try {
                    // The fields are percent-decoded once more; if that throws, the earlier title
                    // and content stay.
                    title = decode(jingangBean.title);
                    content = decode(jingangBean.content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareUrl = jingangBean.url;
                imageUrl = jingangBean.imageurl;
                mWechatUrl = jingangBean.wechat_url;
                // Adds mUrl, the screen's starting address, so onPageFinished keeps showing the
                // icon whenever that address finishes loading.
                canSharedUrls.add(mUrl);
                return true;
            } else if (PROJECTINFO.equals(path) && jingangBean.project_id != null) {
                // Branches without their own return fall through to return true, so the WebView
                // never loads the custom-scheme link itself.
                FragmentUtils.houseDetail(this, jingangBean.project_id);
            } else if ("/area_price".equals(path)) {
                // Passes the whole link, together with the saved district_name, to PageSkipUtils.
                PageSkipUtils.onSkipByProtocol(this, url, (String) SPUtils.get(this, "district_name", ""), 0, "");
            } else if (CHAT.equals(path)) {
                // Opens the see-house discount dialog with IM settings; buryPointLeaveConfirm
                // supplies the tracking map.
                DiscountUtils.setDiscount(WebActivity.this, getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForIM("900316", "", "p_webview", buryPointLeaveConfirm()
                        ));
            } else if ("/h5".equals(path)) {
                if (jingangBean != null && !TextUtils.isEmpty(jingangBean.url)) {
                    // Opens a new WebActivity for the payload's url; that instance runs buildUrl
                    // on it.
                    mIntent = new Intent(this, WebActivity.class);
                    mIntent.putExtra("web_view_url", jingangBean.url);
                    startActivity(mIntent);
                }
            } else if ("/project_list".equals(path)) {
                mIntent = new Intent(this, HouseActivity.class);
                mIntent.putExtra("bundle_house_entrance", 7);
                mIntent.putExtra("is_skip_house_list_protocol", true);
                // Looks at the text after the first ":"; {"is_switch_city":2} gives "2}", which
                // contains "2", so the city button is hidden. The "2" test runs first, so "12"
                // also hides it. If neither "2" nor "1" appears, the extra is left unset.
                if (!TextUtils.isEmpty(data) && (data.contains("is_switch_city")
                        )
                        && data.split(":").length > 1
                        && data.split(":")[1].contains("2")) {
                    mIntent.putExtra("is_show_change_city_button", false);
                } else if (!TextUtils.isEmpty(data) && (data.contains("is_switch_city")
                        && data.split(":").length > 1
                        && data.split(":")[1].contains("1"))) {
                    mIntent.putExtra("is_show_change_city_button", true);
                }
                startActivity(mIntent);
                return true;

            } else if ("/write_evaluate".equals(path) && !TextUtils.isEmpty(jingangBean.see_id)) {
                // Runs only when the payload has a see_id.
                mIntent = new Intent(this, TripCommentActivity.class);
                mIntent.putExtra("tripid", jingangBean.see_id);
                startActivity(mIntent);
                return true;
            } else if ("/project_help".equals(path)) {
                FragmentUtils.skipSeekHouse(this);
                return true;
            } else if ("/qa_list".equals(path)) {
                // Without a payload or a project_id, an event asks another screen to show Q&A
                // instead of opening the list here.
                if (!TextUtils.isEmpty(data)) {
                    BuildingInfo building = GsonUtils.fromJson(data, BuildingInfo.class);
                    if (building != null && !TextUtils.isEmpty(building.project_id)) {
                        mIntent = new Intent(this, QAListActivity.class);
                        mIntent.putExtra("to_question_pagename", "p_home");
                        mIntent.putExtra("project", building.project_id);
                        startActivity(mIntent);
                    } else {
                        EventBusBean bean = new EventBusBean();
                        bean.setKey("event_bus_key_to_qa");
                        bean.setString("p_home");
                        EventBus.getDefault().post(bean);
                    }
                } else {
                    EventBusBean bean = new EventBusBean();
                    bean.setKey("event_bus_key_to_qa");
                    bean.setString("p_home");
                    EventBus.getDefault().post(bean);
                }
            } else if ("/activity".equals(path)) {
                mIntent = new Intent(this, LoginJingDongActivity.class);
                startActivity(mIntent);
                return true;
            } else if ("/header_list".equals(path)) {
                EventBusBean bean = new EventBusBean();
                bean.setKey("event_bus_key_to_header_list");
                EventBus.getDefault().post(bean);
            } else if ("/header_detail".equals(path)) {
                // A payload with an employee_id opens the counselor detail; a payload without one
                // shows a toast, and no payload does nothing.
                if (!TextUtils.isEmpty(data)) {
                    BuildingInfo building = GsonUtils.fromJson(data, BuildingInfo.class);
                    if (building != null && !TextUtils.isEmpty(building.employee_id)) {
                        FragmentUtils.skipCounselorDetail(this, "p_webview", building.employee_id);
                        return true;
                    }
                    XToast.showShort(this, "请检查协议是否正确!");
                }
            } else if ("/special_price_room".equals(path)) {
                mIntent = new Intent(this, SpecialPriceHouseActivity.class);
                startActivity(mIntent);
                return true;
            } else if ("/home".equals(path)) {
                mIntent = new Intent(this, MainActivity.class);
                startActivity(mIntent);
                return true;
            } else if (url.indexOf("wx.tenpay.com") != -1) {
                // 微信支付，加 Referer 再加载
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://app-host.example ");
                view.loadUrl(url, extraHeaders);
            } else if (url.indexOf("weixin://wap/pay") != -1) {
                // The WeChat pay link is handed to the system only when WeChat is installed;
                // otherwise a toast is shown.
                if (DeviceUtils.isWxInstall(this)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    XToast.makeText(this, "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
                }
            } else if (url.startsWith("alipays") || url.startsWith("alipay")) {
                // Alipay links are handed to whatever app handles them.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if ("/opinion".equals(path)) {
                FragmentUtils.adviceFeedBack(this);
            } else if ("/feedback".equals(path)) {
                FragmentUtils.FeedBack(this);
            } else if ("/customer_service".equals(path)) {
                FragmentUtils.customerService(this);
            } else if ("/qa_detail".equals(path) && !TextUtils.isEmpty(data)) {
                // The payload is parsed as JSON without decoding; the detail screen opens only
                // when it has a qa id.
                CommonPageSkipBean skipBean = GsonUtils.fromJson(data, CommonPageSkipBean.class);
                if (skipBean != null) {
                    String qaId = skipBean.getQaId();
                    if (!TextUtils.isEmpty(qaId)) {
                        Intent intent = new Intent(this, QADetailActivity.class);
                        intent.putExtra("qa_id_key", qaId);
                        startActivity(intent);
                    }
                }
            } else if ("/push_list".equals(path)) {
                Intent intent = new Intent(this, ImActivity.class);
                intent.putExtra("bundle_im_entrance", 3);
                startActivity(intent);
            } else if ("/intelligence".equals(path)) {
                // The type defaults to 1, and a payload such as {"type":3} gives 3.
                int type = 1;
                if (!TextUtils.isEmpty(data)) {
                    Map<String, Integer> dataMap = GsonUtils.fromJson(data, new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    if (dataMap != null && dataMap.size() > 0) {
                        type = dataMap.get("type");
                    }
                }
                Intent intent = new Intent(this, IntelligenceActivity.class);
                intent.putExtra("bundle_intelligence_entrance", 1);
                intent.putExtra("bundle_intelligence_type", type);
                startActivity(intent);
            } else if ("/intelligence/news_flash_list".equals(path)) {
                //快讯列表
                Intent intent = new Intent(this, IntelligenceActivity.class);
                // The entrance number, 2, 3 or 4 in these branches, tells IntelligenceActivity
                // which list to show.
                intent.putExtra("bundle_intelligence_entrance", 2);
                startActivity(intent);
            } else if ("/intelligence/recommend_list".equals(path)) {
                //资讯推荐列表
                Intent intent = new Intent(this, IntelligenceActivity.class);
                intent.putExtra("bundle_intelligence_entrance", 3);
                startActivity(intent);
            } else if ("/intelligence/video_list".equals(path)) {
                //视频列表
                Intent intent = new Intent(this, IntelligenceActivity.class);
                intent.putExtra("bundle_intelligence_entrance", 4);
                startActivity(intent);
            }else if ("/employee_questions".equals(path)){
                // The payload is parsed without decoding; the question screen opens only when it
                // has an employee_id.
                BuildingInfo mEmployeeInfo = GsonUtils.fromJson(data, BuildingInfo.class);
                if (mEmployeeInfo != null && !TextUtils.isEmpty(mEmployeeInfo.employee_id)) {
                    Intent intent = new Intent(this, QuestionActivity.class);
                    intent.putExtra("bundle_question_entrance", 1);
                    intent.putExtra("employeeId", mEmployeeInfo.employee_id);
                    startActivity(intent);
                }
            } else {
                XToast.showShort(this, "协议错误!");
                // An unknown path shows a toast and returns false, which lets the WebView try to
                // load the link itself.
                return false;
            }
        } else if (scheme.contains("http") || scheme.contains("https") || host.contains("http") || host.contains("https")) {
            // Any scheme or host containing "http" lands here. The link gets the common
            // parameters, but not network_type, imei or jwt, and loads in this WebView. mUrl is
            // not changed, so the retry button still reloads the starting page.
            shareUrl = new String(url);
            if (shareUrl.contains("?")) {
                url += "&city_id=" + SPUtils.get(SPUtils.CITY_ID, "2")
                        + "&" + "channel_id" + "=" + SPUtils.get(this, SPUtils.CHNNEL_ID,"") + "&from=app&appid=101&version_code=" + DeviceUtils.getVersionCode()
                        + "&version_name=" + getFullVersionName() + "&agency=" + DeviceUtils.getChannelName(this);
            } else {
                url += "?city_id=" + SPUtils.get(SPUtils.CITY_ID, "2") + "&channel_id" + "=" + SPUtils.get(this, SPUtils.CHNNEL_ID,"") + "&from=app&appid=101&version_code=" + DeviceUtils.getVersionCode() + "&version_name=" + getFullVersionName()
                        + "&agency=" + DeviceUtils.getChannelName(this);
            }
            // Hidden until onPageFinished decides again from canSharedUrls and the last tapped
            // link.
            ivBackTitlebarShare.setVisibility(View.GONE);

            view.loadUrl(url);
        }
        return true;
    }

    /**
     * 在WebView默认User-Agent后追加应用标识
     */
    private void setNewUserAgent() {
        String userAgent = webView.getSettings().getUserAgentString();
        // With version code 57, this appends " Telroro(101;57)" to the default string.
        userAgent += " Telroro(101;" + DeviceUtils.getVersionCode() + ")";
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * H5 Cookies
     *
     * @param context
     * @param url
     */
    public static void synCookies(Context context, String url) {
        // The sync manager is created before cookies are touched. Session cookies are removed,
        // is_in_app=true is set for the url's site, and sync writes the change.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();//移除
        cookieManager.setCookie(url, "is_in_app=true");
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; with no history it calls finish() and still
        // passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroys the WebView before super.onDestroy so it is not left running after the
            // activity ends.
            webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Calls the WebView's onPause by reflection; any failure is printed and the pause goes
            // on.
            webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Calls the WebView's onResume the same way, after the activity's own onResume.
            webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service;
    }

    @OnClick({R.id.iv_close, R.id.iv_back_pic, R.id.iv_back_titlebar_share, R.id.bt_again_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: //退出页面
                finish();
                break;
            case R.id.iv_back_pic:  // 返回上一步操作或者退出
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_titlebar_share://分享sharesdk
                // Before any share link, shareUrl is the starting address as passed, and the
                // title, content and image are empty.
                shareSdk();


                mMap = new HashMap();
                mMap.put("fromPage", "p_webview");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_share");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_user_share_platform_window");
                mMap.put("url", mUrl);
                // The click event reports mUrl, the starting address with its parameters.
                Statistics.onEvent("e_click_share", mMap);
                break;
            case R.id.bt_again_load://无网络时重新加载
                // While offline, the panel stays visible and only a toast is shown.
                if (!NetworkUtils.isConnected()) {
                    XToast.showShort(WebActivity.this, R.string.no_net);
                } else {
                    llNoNet.setVisibility(View.GONE);
                    webView.loadUrl(mUrl);
                }
                break;
            default:
                break;
        }
    }

    private void shareSdk() {
        HashMap<String, Object> map = new HashMap<>();

        // Passes an empty map as extra tracking values.
        ShareUtils.shareSdk(this, shareUrl, title, content, imageUrl, mWechatUrl, "p_webview",map);
    }



    public static String decode(String unescaped) throws UnsupportedEncodingException {
        // "+" becomes a space and %xx sequences become UTF-8 characters, so "a%20b+c" gives "a b
        // c"; a malformed % sequence throws IllegalArgumentException.
        return URLDecoder.decode(unescaped, "UTF-8");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart begins a new interval, so returning from another screen is timed on its
        // own.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Sent on every stop, with the time since the last onStart.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", "p_webview");
                put("toPage", "p_webview");
                put("view_time", mTimeEnd - mTimeStart);
                put("current_url", mUrl);
            }
        });
    }

    /**
     * 留电确认的埋点参数
     *
     * @return
     */
    private Map buryPointLeaveConfirm() {
        // Tracking values for the leave-phone confirmation in the /chat discount flow.
        Map buryTag = new HashMap<>();
        buryTag.put("fromPage", "p_webview");
        buryTag.put("toPage", "p_webview");
        buryTag.put("fromItem", "i_confirm_leave_phone");
        return buryTag;
    }
}
