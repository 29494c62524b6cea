package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开地图应用，导航到楼盘（GCJ-02 坐标）
 */
public class NavigationUtils {

    public static void openBaiduMap(Context context, String name, double lat, double lng) {
        open(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=gcj02&mode=driving");
    }

    public static void openTencentMap(Context context, String name, double lat, double lng) {
        open(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng);
    }

    public static void openGaodeMap(Context context, String name, double lat, double lng) {
        open(context, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
