/*
 * Static helpers shared across the app's screens: they style status tags, fold and unfold long
 * text, enlarge touch areas and block repeat clicks, open dialer, web and login-gated screens from
 * a feedback dialog, and set the media volume. They also convert between house entity types,
 * round-trip objects through Gson, and map saved house-detail sub-page indices to tracking codes
 * and page names. The only mutable shared state is lastClickTime, which isFastClick reads and
 * overwrites on every call. The three house-detail lookups read the same three preference keys, so
 * a new sub-page or index has to be added to all three or they disagree.
 */
package com.telroro.kanjiaestate.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.FeedBackDialog;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * Time in epoch milliseconds of the previous isFastClick call; it starts at 0, so the first
     * call is never counted as fast.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 2000; //两次点击间隔不能少于2000ms 2秒

    /**
     * 楼盘状态标签颜色和背景设置
     */
    public static void setHouseStateTag(Context context, String status, TextView statusTag){
        // Comparing from the constant side means a null status does not throw and falls into the
        // else branch, like any status other than "3".
        if ("3".equals(status)){
            ColorStateList color = context.getResources().getColorStateList(R.color.colorA);
            // The colour is applied only when the lookup returns non-null; the background is set
            // either way.
            if (color != null) {
                statusTag.setTextColor(color);
            }
            statusTag.setBackgroundResource(R.drawable.text_colora_shap);
        }else {
            ColorStateList color = context.getResources().getColorStateList(R.color.colorKanJia);
            if (color != null) {
                statusTag.setTextColor(color);
            }
            statusTag.setBackgroundResource(R.drawable.text_blue_shap);
        }
    }

    /**
     * 新楼盘状态标签颜色和背景设置
     */
    public static void setNewHouseStateTag(Context context, String status, TextView statusTag){
        // "2" and "3" each get their own background, and every other value, null included, gets
        // the blue one; the text is white in all three cases.
        if ("2".equals(status)){
            statusTag.setTextColor(context.getResources().getColor(R.color.white));
            statusTag.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_green_new_status));
        }else if ("3".equals(status)){
            statusTag.setTextColor(context.getResources().getColor(R.color.white));
            statusTag.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_gray_new_status));
        }else {
            statusTag.setTextColor(context.getResources().getColor(R.color.white));
            statusTag.setBackground(context.getResources().getDrawable(R.drawable.shap_bg_blue_new_status));
        }
    }

    public static void publicCall(Context context, String phone, Map map){
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The map
        // the caller passes is sent unchanged with the event.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:"+phone));
        context.startActivity(phoneIntent);
        Statistics.onEvent("e_click_dial_service_call",map);
    }

    /**
     * Shows the companion view only when the text does not fit in lineNum lines. Line count and
     * width are known only after layout, so the check runs in a one-shot pre-draw listener.
     */
    public static void setLineStyle(TextView tvView, final String content, int lineNum, final View view){
        if (tvView == null) return;
        ViewTreeObserver observer = tvView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = tvView.getWidth();//textView控件宽度
                int mLineCount = tvView.getLineCount();//行数
                float mTextWith = tvView.getPaint().measureText(content);//文字的真实宽度
                // Example with lineNum 3 and a width of 300 px: 2 lines means no ellipsis and the
                // view is hidden. 3 lines with a measured width of 850 passes, since 850 <= 900,
                // so the view is also hidden. At 950 the ellipsis is set and the view is shown, as
                // it is for any count above 3.
                if (mLineCount < lineNum || (mLineCount == lineNum && mTextWith <= width * mLineCount)) {
                    tvView.setEllipsize(null); //取消设置省略号
                    view.setVisibility(View.GONE);
                } else { // 设置省略号
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    view.setVisibility(View.VISIBLE);
                }
                // The listener removes itself after the first pass, so the check runs once per
                // call and not on every redraw; returning true lets that frame draw.
                tvView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public static void ckTxtListener(final CheckBox ckView, final TextView tvView, final int lineNum, String downTxt, String upTxt, final Map map){
        // Widens the checkbox's tap area by 50 dp on each side through its parent's TouchDelegate
        // before the toggle behaviour is attached.
        enlargeTouchArea(ckView);//扩大点击区域
        final String downText = downTxt;
        final String upText = upTxt;
        ckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means unfolded: any number of lines, no ellipsis, and the downText
                // label. Unchecked folds back to lineNum lines with a trailing ellipsis and the
                // upText label.
                if(isChecked){
                    tvView.setMaxLines(Integer.MAX_VALUE);
                    tvView.setEllipsize(null);
                    ckView.setText(downText);
                    // Events go out only for a non-null, non-empty map. The same map object gets
                    // its fromItem entry overwritten on each toggle.
                    if (map != null && map.size() > 0){
                        map.put("fromItem","i_unfold");
                        Statistics.onEvent("e_click_unfold",map);
                    }
                }else{
                    tvView.setMaxLines(lineNum);
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    ckView.setText(upText);
                    if (map != null && map.size() > 0){
                        map.put("fromItem","i_fold");
                        Statistics.onEvent("e_click_fold",map);
                    }
                }
            }
        });
    }

    /**
     * Same fold and unfold behaviour as ckTxtListener, but it swaps the checkbox background
     * drawable instead of its text. It does not widen the touch area, and it always writes
     * fromItem into the map and sends the event.
     */
    public static void ckDrawableListener(final int lineNum, final CheckBox ckView, final TextView tvView,
                                          final int downDrawable, final int upDrawable , final Map map){
        ckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tvView.setMaxLines(Integer.MAX_VALUE);
                    tvView.setEllipsize(null);
                    ckView.setBackgroundResource(downDrawable);
                    map.put("fromItem","i_unfold");
                    Statistics.onEvent("e_click_unfold",map);
                }else{
                    tvView.setMaxLines(lineNum);
                    tvView.setEllipsize(TextUtils.TruncateAt.END);
                    ckView.setBackgroundResource(upDrawable);
                    map.put("fromItem","i_fold");
                    Statistics.onEvent("e_click_fold",map);
                }
            }
        });
    }

    /**
     * 扩大view、checkbox的点击区域
     * @param view
     */

    public static void enlargeTouchArea(final View view){

        // Posting defers the work until after the view has been laid out, so getHitRect returns
        // real bounds rather than an empty rect.
        view.post(new Runnable() {

            @Override

            public void run() {

                Rect mRect = new Rect();

                // The hit rect is in the parent's coordinates, which is the frame TouchDelegate
                // expects.
                view.getHitRect(mRect);

                // 50 dp is added on all four sides. The resulting TouchDelegate replaces any
                // delegate the parent already had, so only the last view enlarged under one parent
                // keeps its larger area.
                mRect.left -= SizeUtils.dp2px(50);

                mRect.right += SizeUtils.dp2px(50);

                mRect.top -= SizeUtils.dp2px(50);

                mRect.bottom += SizeUtils.dp2px(50);

                ((View) view.getParent()).setTouchDelegate(new TouchDelegate(mRect,view));

            }

        });

    }

    /**
     * Same technique as enlargeTouchArea, but with uneven margins: 20 dp left, 30 dp right and 10
     * dp top and bottom.
     */
    public static void enlargeSmallTouchArea(final View view){

        view.post(new Runnable() {

            @Override

            public void run() {

                Rect mRect = new Rect();

                view.getHitRect(mRect);

                mRect.left -= SizeUtils.dp2px(20);

                mRect.right += SizeUtils.dp2px(30);

                mRect.top -= SizeUtils.dp2px(10);

                mRect.bottom += SizeUtils.dp2px(10);

                ((View) view.getParent()).setTouchDelegate(new TouchDelegate(mRect,view));

            }

        });

    }


    /**
     * 防止快速点击造成多次触发
     * @param v
     */
    public static void handleDoubleClick(final View v, long millisecond) {
        // The view ignores clicks until the delayed task enables it again. If it is never
        // re-enabled, for example because millisecond is huge, it stays disabled.
        v.setEnabled(false);
        Log.d("xxxxxx","handleDoubleClick");
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d("xxxxxx","postDelayed");
                v.setEnabled(true);
            }

        }, millisecond);

    }

    /**
     * 两次点击间隔小于2000ms时返回true
     * @return
     */
    public static boolean isFastClick() {
        // Example: calls at 10000 ms and 11500 ms are 1500 apart, under 2000, so the second
        // returns true. The first call ever compares against 0 and returns false.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // The timestamp is updated even when the click counts as fast, so steady taps 1500 ms
        // apart keep returning true after the first.
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Wires the dialog's four buttons: close, the login-gated do-not-disturb entry, dial and web
     * feedback. Each button that leaves the screen dismisses the dialog after starting its target.
     */
    public static void showFeedBackDialog(Context context, PageSkipUtils.FeedBackBean feedBackBean, String fromPage, String id) {

        //决定弹出层
        FeedBackDialog.Builder builder = new FeedBackDialog.Builder(context);
        // The dialog is created before the listener is attached to the builder. The inner classes
        // capture feedBackDialog and the method arguments, which is why those must be effectively
        // final.
        FeedBackDialog feedBackDialog = builder.create();
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            // Shared across callbacks of one listener instance; each handler that uses map
            // allocates a fresh one before filling it.
            HashMap map;
            Intent intent;

            @Override
            public void setIvCloseOnclicklistner() {
                feedBackDialog.dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                map = new HashMap();
                map.put("fromModule","m_feedback_window");
                map.put("fromItem","i_no_distrub");
                Statistics.onEvent("e_click_no_distrub_entry",map);
                // The CenterActivity screen opens only from the login callback, so it waits until
                // the login check has completed.
                LoginManager.checkLogin(context, -1, null, fromPage, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginLoginStatus) {
                        Intent intent = new Intent(context, CenterActivity.class);
                        intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FREE_DISTURB);
                        ArmsUtils.startActivity(intent);
                        feedBackDialog.dismiss();
                    }
                });
            }

            @Override
            public void setPhoneOnclickListner() {
                map = new HashMap();
                map.put("fromPage",fromPage);
                map.put("fromModule","m_feedback_window");
                map.put("fromItem","i_dial_complaint_call");
                map.put("toPage",fromPage);
                // The id is filed under order_id only for the user-service-details page; every
                // other page reports it as journey_id.
                if ("p_user_service_details".equals(fromPage)){
                    map.put("order_id",id);
                }else{
                    map.put("journey_id",id);
                }
                Statistics.onEvent("e_click_dial_complaint_call",map);

                intent = new Intent(Intent.ACTION_DIAL);
                // The complaint number saved in preferences takes precedence. When it is empty or
                // unset, the general PHONE value is used, and if that is also unset the dialer
                // opens on an empty "tel:" URI.
                String complaintPhone = (String) SPUtils.get(context,SPUtils.COMPLAINT_PHONE,"");
                if (!TextUtils.isEmpty(complaintPhone)){
                    intent.setData(Uri.parse("tel:" + complaintPhone));
                }else{
                    String phone = (String) SPUtils.get(context,SPUtils.PHONE,"");
                    intent.setData(Uri.parse("tel:" + phone));
                }
                context.startActivity(intent);
                feedBackDialog.dismiss();
            }

            @Override
            public void setFeedBackOnclickListner() {
                Intent intent = new Intent(context, WebActivity.class);
                // The saved advice URL is passed as stored, without the decoding that
                // showFeedFixedBackDialog applies.
                intent.putExtra("web_view_url", (String) SPUtils.get(context, SPUtils.ADVICE_URL, ""));
                ArmsUtils.startActivity(intent);
                feedBackDialog.dismiss();
            }

        });
        feedBackDialog.show();


    }

    /**
     * Same dialog wiring as showFeedBackDialog, with fixed statistics values. The feed_type,
     * feed_back and deal_status parameters are not read in this method.
     */
    public static void showFeedFixedBackDialog(Context context, int feed_type, int feed_back, int deal_status) {

        //决定弹出层
        FeedBackDialog.Builder builder = new FeedBackDialog.Builder(context);
        FeedBackDialog feedBackDialog = builder.create();
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            HashMap map;
            Intent intent;

            @Override
            public void setIvCloseOnclicklistner() {
                feedBackDialog.dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                map = new HashMap();
                map.put("fromModule","m_feedback_window");
                map.put("fromItem","i_no_distrub");
                Statistics.onEvent("e_click_no_distrub_entry",map);
                // The login check gets an empty fromPage, since this variant has no page argument.
                LoginManager.checkLogin(context, -1, null, "", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginLoginStatus) {
                        Intent intent = new Intent(context, CenterActivity.class);
                        intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FREE_DISTURB);
                        ArmsUtils.startActivity(intent);
                        feedBackDialog.dismiss();
                    }
                });
            }

            @Override
            public void setPhoneOnclickListner() {
                map = new HashMap();
                // The page fields are fixed to p_user_center and the event is the service-call one
                // rather than the complaint-call one; the number chosen to dial follows the same
                // complaint-then-PHONE rule.
                map.put("fromPage","p_user_center");
                map.put("fromModule","m_feedback_window");
                map.put("fromItem","i_dial_service_call");
                map.put("toPage","p_user_center");
                Statistics.onEvent("e_click_dial_service_call",map);
                intent = new Intent(Intent.ACTION_DIAL);
                String complaintPhone = (String) SPUtils.get(context,SPUtils.COMPLAINT_PHONE,"");
                if (!TextUtils.isEmpty(complaintPhone)){
                    intent.setData(Uri.parse("tel:" + complaintPhone));
                }else{
                    String phone = (String) SPUtils.get(context,SPUtils.PHONE,"");
                    intent.setData(Uri.parse("tel:" + phone));
                }
                context.startActivity(intent);
                feedBackDialog.dismiss();
            }

            @Override
            public void setFeedBackOnclickListner() {
                String adviceUrl = (String) SPUtils.get(context, SPUtils.ADVICE_URL, "");
                // The stored advice URL is URL-decoded before it is handed to WebActivity.
                String url = UrlDecodeUtils.urlDecoder(adviceUrl);

                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("web_view_url", url);
                ArmsUtils.startActivity(intent);
                feedBackDialog.dismiss();
            }

        });
        feedBackDialog.show();

    }

    /**
     * 检查当前手机是否安装微信
     * @return
     */
    public static boolean isWeixinAvilible(Context mContext){
        // 获取packagemanager
        final PackageManager packageManager = mContext.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // 逐一比对已安装程序的包名
        if (packageInfos != null){
            // Linear scan of every installed package's name against a fixed package name; it
            // returns on the first match and returns false for a null list.
            for (int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        return false;
    }


    public static void showEtWindow(EditText etInput) {
        // The field is made focusable in both modes before requestFocus, because requestFocus does
        // nothing on a view that cannot take focus.
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks the input method to show without the implicit or forced options.
        imm.showSoftInput(etInput, 0);
    }

    /**
     * Returns true only for an EditText when the event lies outside it, meaning the keyboard may
     * be hidden. A null view or any other view type returns false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds are built from the view's on-window position plus its size: a 200x50 field at
            // (40, 100) covers x 40..240 and y 100..150.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive, so a touch exactly on an edge counts as outside and
            // returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Truncates to size characters plus "..." only when the text is longer than both 7 and size.
     * With size 5, a 6-character keyword is kept whole, since 6 is not over 7, while "abcdefghij"
     * becomes "abcde...". A null keyword throws.
     */
    public static String getSubString(String keyword,int size){

        if (keyword.length() > Math.max(7, size)){
            keyword = keyword.substring(0,size)+"...";
        }

        return keyword;
    }

    /**
     * Sizes the popup to reach from the anchor's visible top to the bottom of the display before
     * showing it below the anchor at the given offsets.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchorView,int xoff, int yoff) {
        Rect visibleFrame = new Rect();
        anchorView.getGlobalVisibleRect(visibleFrame);
        // Example: with a display height of 1920 px and a visible anchor top of 300, the popup
        // height becomes 1620.
        int height = anchorView.getResources().getDisplayMetrics().heightPixels
                - visibleFrame.top;
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(anchorView,xoff,yoff);
        Log.d("height",height +"--" +yoff);
    }

    /**
     * 设置环比箭头
     *
     * @param mark
     * @param tvTitle
     */
    public static void setDataMarkFlag(int mark, TextView tvTitle) {
        // 1 puts the up arrow to the right of the text, -1 the down arrow, and any other value
        // clears all four compound drawables.
        switch (mark) {
            case 1:
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_percent_up, 0);
                break;
            case -1:
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_percent_down, 0);
                break;
            default:
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Reads and sets only the music stream; a null context yields 0 here and makes the two setters
     * do nothing.
     */
    public static int getCurrentVolume(Context context){
        if (context == null){
            return 0;
        }
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
    }

    public static void setDefaultVolume(Context context){
        if (context == null){
            return;
        }
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Half the stream's maximum with integer division: a maximum of 15 gives 7.
        // FLAG_PLAY_SOUND plays the feedback tone on change.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1 / 2, AudioManager.FLAG_PLAY_SOUND);
    }

    public static void setMuteVolume(Context context){
        if (context == null){
            return;
        }
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to 0 instead of muting it, so later volume changes work from 0 as
        // usual.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 将房源详情对象转换为通用房源实体类
     *
     * @param eastateDetailEntity 房源详情对象
     * @return 房产实体类
     */
    public static GlobalHouseEntity convertToGlobalHouseEntity(EastateRes.EastateDetailInfo eastateDetailEntity) {

        // A null input gives null here, while the HouseMoreInfoResponse overload returns an empty
        // entity instead.
        if (eastateDetailEntity == null) return null;

        GlobalHouseEntity globalHouseEntity = new GlobalHouseEntity();

        globalHouseEntity.setName(eastateDetailEntity.name);
        globalHouseEntity.setProjectId(eastateDetailEntity.project_id);
        globalHouseEntity.setImage(eastateDetailEntity.index_img);

        GlobalHouseEntity.Status status = new GlobalHouseEntity.Status();
        // The source status must be non-null; its name and value are copied into a new Status
        // object rather than shared.
        status.setName(eastateDetailEntity.status.name);
        status.setValue(eastateDetailEntity.status.value);
        globalHouseEntity.setStatus(status);

        globalHouseEntity.setCooperationTag(eastateDetailEntity.cooperation_tag);
        globalHouseEntity.setTags(eastateDetailEntity.tag);

        globalHouseEntity.setAcreage(eastateDetailEntity.acreage);
        globalHouseEntity.setAcAcreage(eastateDetailEntity.ac_acreage);

        globalHouseEntity.setTradeAreaDesc(eastateDetailEntity.trade_area_desc);

        return globalHouseEntity;
    }

    /**
     * Reverse mapping from the project-detail model to EastateDetailInfo. Every nested getter
     * (status, tag info, cooperate info and both acreages) is dereferenced, so each must be
     * non-null.
     */
    public static EastateRes.EastateDetailInfo convertToEastateDetailEntity(HouseDetailEntity.ProjectInfo houseDetailEntity) {
        EastateRes eastateRes = new EastateRes();
        // EastateDetailInfo and StatusInfo are inner classes, so they need an enclosing EastateRes
        // instance; a throwaway one is created for that.
        EastateRes.EastateDetailInfo infoEntity = eastateRes.new EastateDetailInfo();

        EastateRes.StatusInfo statusInfoEntity = eastateRes.new StatusInfo();

        infoEntity.name = houseDetailEntity.getProjectName();
        infoEntity.project_id = houseDetailEntity.getProjectId();
        infoEntity.index_img = houseDetailEntity.getProjectImg();

        // The status key is turned into a String by appending an empty string.
        statusInfoEntity.name = houseDetailEntity.getProjectStatus().getStatusKey() + "";
        statusInfoEntity.value = houseDetailEntity.getProjectStatus().getStatusValue();

        infoEntity.status = statusInfoEntity;


        // The cast succeeds only when getTagList returns an ArrayList or null.
        infoEntity.tag = (ArrayList<String>) houseDetailEntity.getProjectTagInfo().getTagList();

        infoEntity.cooperation_tag = houseDetailEntity.getCooperateInfo().getCooperateTag();

        // Both acreage objects are rebuilt field by field, so the result shares no Acreage
        // instance with the input.
        GlobalHouseEntity.Acreage acAcreageEntity = new GlobalHouseEntity.Acreage();
        acAcreageEntity.setAcreage(houseDetailEntity.getAcAcreage().getAcreage());
        acAcreageEntity.setUnit(houseDetailEntity.getAcAcreage().getUnit());
        acAcreageEntity.setShowtype(houseDetailEntity.getAcAcreage().getShowType());
        infoEntity.ac_acreage = acAcreageEntity;

        GlobalHouseEntity.Acreage acreageEntity = new GlobalHouseEntity.Acreage();
        acreageEntity.setShowtype(houseDetailEntity.getAcreage().getShowType());
        acreageEntity.setUnit(houseDetailEntity.getAcreage().getUnit());
        acreageEntity.setAcreage(houseDetailEntity.getAcreage().getAcreage());
        infoEntity.acreage = acreageEntity;

        infoEntity.trade_area_desc = houseDetailEntity.getTradeAreaDesc();

        return infoEntity;
    }


    /**
     * 将房源详情对象转换为通用房源实体类
     *
     * @param houseMoreInfoResponse 房源详情对象
     * @return 房产实体类
     */
    public static GlobalHouseEntity convertToGlobalHouseEntity(HouseMoreInfoResponse houseMoreInfoResponse) {
        // The entity is allocated first so that a null response still yields an empty, non-null
        // object.
        GlobalHouseEntity globalHouseEntity = new GlobalHouseEntity();

        if (houseMoreInfoResponse == null) return globalHouseEntity;

        globalHouseEntity.setName(houseMoreInfoResponse.getName());
        globalHouseEntity.setProjectId(houseMoreInfoResponse.getProject_id());
        globalHouseEntity.setImage(houseMoreInfoResponse.getIndex_img());

        GlobalHouseEntity.Status status = new GlobalHouseEntity.Status();
        status.setName(houseMoreInfoResponse.getStatus().getName());
        status.setValue(houseMoreInfoResponse.getStatus().getValue());
        globalHouseEntity.setStatus(status);

        globalHouseEntity.setCooperationTag(houseMoreInfoResponse.getCooperation_tag());
        globalHouseEntity.setTags(houseMoreInfoResponse.getTag());

        GlobalHouseEntity.Acreage acreage = new GlobalHouseEntity.Acreage();
        // The response carries a single acreage value, which is wrapped in a one-element list
        // because Acreage stores a list. The show type is not copied.
        List<String> strings = new ArrayList<>();
        strings.add(houseMoreInfoResponse.getAcreage().getAcreage());
        acreage.setAcreage(strings);
        acreage.setUnit(houseMoreInfoResponse.getAcreage().getUnit());

        GlobalHouseEntity.Acreage acAcreage = new GlobalHouseEntity.Acreage();
        acAcreage.setAcreage(houseMoreInfoResponse.getAc_acreage().getAcreage());
        acAcreage.setUnit(houseMoreInfoResponse.getAc_acreage().getUnit());

        globalHouseEntity.setAcreage(acreage);
        globalHouseEntity.setAcAcreage(acAcreage);

        globalHouseEntity.setTradeAreaDesc(houseMoreInfoResponse.getTrade_area_desc());

        return globalHouseEntity;
    }

    /**
     * Picks a fixed code from the saved sub-page name and that sub-page's saved index: project
     * index 0, details 0-2 or comment 0-2. Any other name, or an index outside those cases,
     * returns null.
     */
    public static String getOpTypeSeeHouse(){
        String opType = null;
        // A missing name defaults to "", which matches no branch and gives null.
        String key = (String) SPUtils.get("house_detail_subpage_name", "");
        if (key.equals("p_project_details_project")){
            int projKey = (int) SPUtils.get("house_detail_project_key", 0);
            if (projKey == 0){
                //项目信息里的楼盘卡片
                opType = "10004";
            }
        }else if (key.equals("p_project_details_details")){
            int detailKey = (int) SPUtils.get("house_detail_details_key", 0);
            // Example: name p_project_details_details with index 1 returns "900281", while index 3
            // matches no case and leaves null.
            switch (detailKey){
                case 0:
                    //户型列表
                    opType = "900280";
                    break;
                case 1:
                    //楼栋详情
                    opType = "900281";
                    break;
                case 2:
                    //周边分析
                    opType = "900282";
                    break;
            }

        }else if (key.equals("p_project_details_comment")){
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey){
                case 0:
                    //用户点评按钮
                    opType = "900283";
                    break;
                case 1:
                    //看楼分析师点评按钮
                    opType = "900284";
                    break;
                case 2:
                    //成交案例点评按钮
                    opType = "900285";
                    break;
            }

        }
        return opType;
    }

    /**
     * Branches exactly like getOpTypeSeeHouse over the same keys but returns the tracking page
     * name. Index 0 of the project sub-page returns the sub-page name itself, and unmatched cases
     * return null.
     */
    public static String getDiscountPageName(){
        String fromPage = null;
        String key = (String) SPUtils.get("house_detail_subpage_name", "");
        if (key.equals("p_project_details_project")){
            int projKey = (int) SPUtils.get("house_detail_project_key", 0);
            if (projKey == 0){
                //项目信息
                fromPage = "p_project_details_project";
            }
        }else if (key.equals("p_project_details_details")){
            int detailKey = (int) SPUtils.get("house_detail_details_key", 0);
            switch (detailKey){
                case 0:
                    //户型列表
                    fromPage = "p_house_type_list";
                    break;
                case 1:
                    //楼栋详情
                    fromPage = "p_building_details";
                    break;
                case 2:
                    //周边分析
                    fromPage = "p_surrounding_analysis";
                    break;
            }
        }else if (key.equals("p_project_details_comment")){
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey){
                case 0:
                    //用户点评
                    fromPage = "p_user_review";
                    break;
                case 1:
                    //看楼分析师点评
                    fromPage = "p_adviser_review";
                    break;
                case 2:
                    //成交案例点评
                    fromPage = "p_deal_review";
                    break;
            }
        }
        return fromPage;
    }

    /**
     * Same branching again, returning the discount codes; keep its cases in step with the two
     * methods above.
     */
    public static String getOpTypeDiscount(){
        String opType = null;
        String key = (String) SPUtils.get("house_detail_subpage_name", "");
        if (key.equals("p_project_details_project")){
            int projKey = (int) SPUtils.get("house_detail_project_key", 0);
            if (projKey == 0){
                //项目信息里的楼盘卡片
                opType = "10037";
            }
        }else if (key.equals("p_project_details_details")){
            int detailKey = (int) SPUtils.get("house_detail_details_key", 0);
            switch (detailKey){
                case 0:
                    //户型列表
                    opType = "900286";
                    break;
                case 1:
                    //楼栋详情
                    opType = "900287";
                    break;
                case 2:
                    //周边分析
                    opType = "900288";
                    break;
            }

        }else if (key.equals("p_project_details_comment")){
            int commentKey = (int) SPUtils.get("house_detail_comment_key", 0);
            switch (commentKey){
                case 0:
                    //用户点评按钮
                    opType = "900289";
                    break;
                case 1:
                    //看楼分析师点评按钮
                    opType = "900290";
                    break;
                case 2:
                    //成交案例点评按钮
                    opType = "900291";
                    break;
            }

        }
        return opType;
    }

    /**
     * 渠道名, as DeviceUtils reads it from the manifest
     */
    public static String getChannel(Context context) {
        return DeviceUtils.getChannelName(context);
    }

    /**
     * 设备唯一标识
     */
    public static String getCustomerId() {
        return DeviceUtils.getCustomerId();
    }

    /** An object as JSON, to read it back as another type (see {@link #toGlobalHouse}). */
    public static String toJson(Object object) {
        // A new Gson instance per call, with default settings, so field names follow the Java
        // field names.
        return new Gson().toJson(object);
    }

    /** The house card of a project from its JSON; null when there is none. */
    public static GlobalHouseEntity toGlobalHouse(String json) {
        // Malformed JSON is caught and returns null instead of propagating; other runtime errors
        // from Gson are not caught.
        try {
            return new Gson().fromJson(json, GlobalHouseEntity.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The service phone number of the bottom bar, as the start-up config gave it. */
    public static String getBottomBarPhone() {
        // Returns "" when no value has been saved under this key.
        return (String) SPUtils.get(SPUtils.BUISSNESS_CHANNEL_PHONE, "");
    }
}
