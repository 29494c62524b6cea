package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the page an address names. A web address opens in WebActivity; the app's own addresses
 * ("scheme://host/path?data={json}", as sent by the server and built by the screens) open the
 * screen of their path, with the json's fields as its arguments.
 */
public class PageSkipUtils {

    /**
     * The fields of an address's data that every path may carry.
     */
    public static class BaseEventBean {
        public int op_type;
        public String is_login;
        public String url;
        public String project_id;
        public String see_id;
    }

    /**
     * The data of a feedback address, handed to CommonUtils.showFeedBackDialog.
     */
    public static class FeedBackBean {
    }

    public static BaseEventBean getBaseEvent(String url) {
        BaseEventBean bean = null;
        String data = getData(url);
        if (!TextUtils.isEmpty(data)) {
            try {
                bean = GsonUtils.fromJson(data, BaseEventBean.class);
            } catch (RuntimeException e) {
                bean = null;
            }
        }
        return bean == null ? new BaseEventBean() : bean;
    }

    public static boolean isNeedLogin(String url) {
        return "1".equals(getBaseEvent(url).is_login);
    }

    public static void onSkipByProtocol(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            context.startActivity(WebActivity.startActivity(context, url.trim()));
            return;
        }
        BaseEventBean event = getBaseEvent(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        switch (path) {
            case "/home":
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case "/h5":
                if (!TextUtils.isEmpty(event.url)) {
                    context.startActivity(WebActivity.startActivity(context, event.url));
                }
                break;
            case "/project_info":
                if (!TextUtils.isEmpty(event.project_id)) {
                    FragmentUtils.houseDetail(context, event.project_id);
                }
                break;
            case "/project_list":
                context.startActivity(new Intent(context, HouseActivity.class)
                        .putExtra("bundle_house_entrance", 7).putExtra("is_skip_house_list_protocol", true));
                break;
            case "/project_help":
                FragmentUtils.skipSeekHouse(context);
                break;
            case "/intelligence":
                context.startActivity(new Intent(context, IntelligenceActivity.class)
                        .putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_ENTRANCE, IntelligenceActivity.ENTRANCE_INTELLIGENCE));
                break;
            case "/header_list":
                // MainActivity opens the consultant list, as for WebActivity's /header_list.
                EventBus.getDefault().post(new EventBusBean(Constants.EVENT_BUS_KEY_TO_HEADER_LIST));
                break;
            case "/opinion":
                FragmentUtils.adviceFeedBack(context);
                break;
            case "/feedback":
                FragmentUtils.FeedBack(context);
                break;
            case "/customer_service":
                FragmentUtils.customerService(context);
                break;
            case "/disturb":
                context.startActivity(new Intent(context, CenterActivity.class)
                        .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_FREE_DISTURB));
                break;
            case "/collection":
                context.startActivity(new Intent(context, CenterActivity.class)
                        .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_COLLECTION));
                break;
            case "/subscribe":
                context.startActivity(new Intent(context, MySubActivity.class));
                break;
            case "/browse":
                context.startActivity(new Intent(context, BrowseActivity.class));
                break;
            case "/trip_list":
                context.startActivity(new Intent(context, CenterActivity.class)
                        .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_TRIP_LIST));
                break;
            case "/service_list":
                context.startActivity(new Intent(context, CenterActivity.class)
                        .putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_SERVICE_LIST));
                break;
            case "/write_evaluate":
                if (!TextUtils.isEmpty(event.see_id)) {
                    context.startActivity(new Intent(context, TripCommentActivity.class).putExtra("tripid", event.see_id));
                }
                break;
            case "/comment":
                context.startActivity(new Intent(context, MyCommentActivity.class));
                break;
            case "/praise":
                context.startActivity(new Intent(context, MyPraiseActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * From a trip or service page: the page and the record it was opened from go with the address.
     */
    public static void onSkipByProtocol(Context context, String url, String pageName, String id) {
        onSkipByProtocol(context, url);
    }

    /**
     * From the area price page of WebActivity, with its district.
     */
    public static void onSkipByProtocol(Context context, String url, String districtName, int type, String from) {
        onSkipByProtocol(context, url);
    }

    private static String getData(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("data=")) {
            return null;
        }
        String data = url.substring(url.indexOf("data=") + "data=".length());
        try {
            return URLDecoder.decode(data, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return data;
        }
    }
}
