package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

/**
 * 地图图层开关：路况、热力、底图标注、比例尺、俯视手势、缩放按钮。
 */
public class MapLayerController {
    private MapView mapView;
    private BaiduMap baiduMap;
    private Activity activity;

    public static MapLayerController create() {
        return new MapLayerController();
    }

    public void init(MapView mapView, BaiduMap baiduMap, Activity activity) {
        this.mapView = mapView;
        this.baiduMap = baiduMap;
        this.activity = activity;
    }

    public void setTrafficEnabled(boolean enabled) {
        baiduMap.setTrafficEnabled(enabled);
    }

    public void setHeatMapEnabled(boolean enabled) {
        baiduMap.setBaiduHeatMapEnabled(enabled);
    }

    public void setPoiLabelEnabled(boolean enabled) {
        baiduMap.showMapPoi(enabled);
    }

    public void setScaleControlEnabled(boolean enabled) {
        mapView.showScaleControl(enabled);
    }

    public void setOverlookingEnabled(boolean enabled) {
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(enabled);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mapView.showZoomControls(enabled);
    }

    /**
     * 释放对地图和页面的引用
     */
    public void release() {
        mapView = null;
        baiduMap = null;
        activity = null;
    }
}
