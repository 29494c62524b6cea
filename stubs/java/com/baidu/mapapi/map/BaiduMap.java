// Stand-in for Baidu Map's BaiduMap: the map model behind a MapView (overlays, centre/zoom, padding, listeners); it draws no base map.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private boolean loaded;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void bringToTop(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlays.add(overlay);
            redraw();
        }
    }

    /** The overlays on the map, in drawing order (stand-in accessor). */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth() - paddingLeft - paddingRight,
                view.getHeight() - paddingTop - paddingBottom);
        view.requestLayout();
        redraw();
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.requestLayout();
        redraw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Called once the map view has a size; at once (posted) when it already has one. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            mainHandler.post(callback::onMapLoaded);
        }
    }

    void onViewSized() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                mainHandler.post(loadedCallback::onMapLoaded);
            }
        }
    }

    void redraw() {
        view.invalidate();
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, status.zoom) / 360.0;
    }

    Point toScreen(LatLng latLng) {
        double cx = paddingLeft + (view.getWidth() - paddingLeft - paddingRight) / 2.0;
        double cy = paddingTop + (view.getHeight() - paddingTop - paddingBottom) / 2.0;
        double scale = pixelsPerDegree();
        return new Point((int) Math.round(cx + (latLng.longitude - status.target.longitude) * scale),
                (int) Math.round(cy - (latLng.latitude - status.target.latitude) * scale));
    }

    LatLng fromScreen(float x, float y) {
        double cx = paddingLeft + (view.getWidth() - paddingLeft - paddingRight) / 2.0;
        double cy = paddingTop + (view.getHeight() - paddingTop - paddingBottom) / 2.0;
        double scale = pixelsPerDegree();
        return new LatLng(status.target.latitude - (y - cy) / scale, status.target.longitude + (x - cx) / scale);
    }

    /** A tap goes to the topmost marker under it, else to the map click listener. */
    void onTap(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && view.hits((Marker) overlay, x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick((Marker) overlay);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private boolean trafficEnabled, heatMapEnabled, poiShown = true;

    /** The stand-in draws no base map: the layer switches are only kept. */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setBaiduHeatMapEnabled(boolean enabled) {
        heatMapEnabled = enabled;
    }

    public void showMapPoi(boolean show) {
        poiShown = show;
    }
}
