/*
 * Splash ad screen that runs before MainActivity. initData first stores any deep-link URI and push
 * payload from the host activity's intent, then shows the first cached splash entry with a
 * countdown on the skip text. There are three ways out: the countdown finishing, a tap on the skip
 * text, or a tap on the ad image. All three go through startMainActivity, which cancels the
 * countdown, passes a path and the push payload to MainActivity, and finishes the host activity.
 * With no cached ad, no countdown is started, so only the skip text leads on.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.CountDownUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

@EPageView(pageName = "p_start_up")
public class ADFragment extends AppSupportFragment{

    @BindView(R.id.iv_ad)
    ImageView mADImage;
    @BindView(R.id.tv_count_down)
    TextView mCountDownText;
    private CountDownUtil mTime;
    /**
     * First entry of the cached splash list. It stays null when nothing is cached, and ad taps are
     * ignored while it is null.
     */
    private SplashRes.SplashInfo mSplashInfo;
    /**
     * Whole deep-link URI string, set only for the accepted host and scheme. It is the fallback
     * path when no ad path is given.
     */
    private String mFullSite;
    /**
     * Push payload string, passed to MainActivity unchanged and possibly null.
     */
    private String mPushData;

    public static ADFragment newInstance(){
        return new ADFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * The deep link and push fields are filled before showContent starts the countdown, because
     * its finish listener reads them when it navigates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //处理网页跳转协议
        handleProtocol(_mActivity.getIntent());
        //处理推送过来的路径
        handlePush(_mActivity.getIntent());
        showContent();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void showContent() {
        // The splash response is cached as JSON under SPLASH_BEAN. The empty default skips
        // everything, and only list element 0 is ever shown.
        String json = (String) SPUtils.get(mContext, SPUtils.SPLASH_BEAN, "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
            SplashRes dto = gson.fromJson(json, SplashRes.class);
            if (dto != null) {
                if (dto.list != null && dto.list.size() > 0) {
                    mSplashInfo = dto.list.get(0);
                    if (mSplashInfo != null) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().
                                loadImage(mContext, ImageConfigFactory.makeConfigForSplashAD(mSplashInfo.img_url, mADImage));
                        // The countdown runs on the skip text with the "跳过" label. When it
                        // finishes it opens MainActivity with a null path, so the deep link, if
                        // any, is used.
                        mTime = new CountDownUtil(3, mCountDownText, "跳过");
                        mTime.start();
                        mTime.setFinishListener(() -> {
                            //跳转到MainActivity
                            startMainActivity(null);
                        });
                        //当宽高不足给定值的时候扩充触摸区域
                        CommonUtils.enlargeSmallTouchArea(mCountDownText);
                    }
                }
            }
        }
    }

    /**
     * Cancelling the countdown first keeps its finish listener from launching MainActivity again
     * after a tap. The isFinishing check makes any later call a no-op once the first call has
     * finished the activity. Path choice: a non-empty path (the ad's scheme_url) wins, otherwise
     * mFullSite is used, which may be null. For example, a skip tap sends the deep link and an ad
     * tap sends scheme_url.
     */
    private void startMainActivity(String path) {
        if (mTime != null)
            mTime.cancel();
        if (_mActivity == null || _mActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(getContext(), MainActivity.class);
        if (!TextUtils.isEmpty(path)){
            intent.putExtra("telroro",path);
        }else {
            intent.putExtra("telroro",mFullSite);
        }
        //将是通知过来的数据携带上
        intent.putExtra("jpush_data",mPushData);
        startActivity(intent);
        _mActivity.finish();
    }

    /**
     * 处理Push
     * @param intent
     */
    private void handlePush(Intent intent) {
        if (intent != null) {
            mPushData = intent.getStringExtra("jpush_data");
        }
    }

    /**
     * 处理协议相关：从浏览器过来，获取对应的路径
     * @param intent
     */
    private void handleProtocol(Intent intent) {
        // Only URIs with both host "app.telroro.com" and scheme "telroro" are kept, stored as the
        // full URI string. Any other URI, or an intent with no data, leaves mFullSite null.
        if (intent == null) {
            return;
        }
        //处理网页跳转协议
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if ("app.telroro.com".equals(host) && "telroro".equals(scheme)) {
                mFullSite = uri.toString();
            }
        }
    }

    /**
     * The skip text always navigates, even without an ad, while the ad image needs mSplashInfo.
     * Each handled branch blocks repeat clicks for 2000 ms, records its event, then navigates.
     */
    @OnClick({R.id.iv_ad, R.id.tv_count_down})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_count_down: {
                CommonUtils.handleDoubleClick(mCountDownText, 2000);
                //埋点- 启动页跳过按钮
                buryPointSkip();
                //跳转到MainActivity
                startMainActivity(null);
            }
            break;
            case R.id.iv_ad: {
                if (mSplashInfo == null) {
                    break;
                }
                CommonUtils.handleDoubleClick(mADImage, 2000);
                //埋点- 启动页点击
                buryPointAD();
                //跳转到MainActivity
                startMainActivity(mSplashInfo.scheme_url);
            }
            break;
            default:
            break;
        }
    }

    /**
     * 埋点- 启动页跳过按钮
     */
    private void buryPointSkip() {
        // The event map is built with an anonymous HashMap subclass and an instance initializer.
        // city is read from SPUtils and defaults to "" when unset.
        Statistics.onEvent("e_click_skip_start_up", new HashMap<String, Object>() {{
            put("fromPage", "p_start_up");
            put("fromItem", "i_skip_start_up");
            put("toPage", "p_home");
            put("city", (String) SPUtils.get(mContext, SPUtils.CITY_NAME, ""));
        }});
    }

    /**
     * 埋点- 启动页点击
     */
    private void buryPointAD() {
        Statistics.onEvent("e_click_start_up",new HashMap<String,Object>(){{
            put("fromPage", "p_start_up");
            put("fromItem", "i_start_up");
            put("toPage", "p_activity_link");
            // Uses the same scheme_url that the click then passes to MainActivity; this path is
            // reached only when mSplashInfo is non-null.
            put("to_url", mSplashInfo.scheme_url);
        }});
    }

    /**
     * Cancels the countdown so its finish listener cannot start MainActivity after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
