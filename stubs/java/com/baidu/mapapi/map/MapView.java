// Stand-in for Baidu Map's MapView: a plain view that draws its map's markers on a blank ground, places map-pinned children and turns taps into map/marker clicks.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    // The screens forward their lifecycle; the stand-in holds no native map to resume, pause or free.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof MapViewLayoutParams) {
                MapViewLayoutParams params = (MapViewLayoutParams) child.getLayoutParams();
                if (params.layoutMode == MapViewLayoutParams.ELayoutMode.mapMode && params.position != null) {
                    Point point = map.toScreen(params.position);
                    int x = point.x - child.getMeasuredWidth() / 2;
                    int y = point.y - child.getMeasuredHeight() + params.yOffset;
                    child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                }
            }
        }
        if (right > left && bottom > top) {
            map.onViewSized();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
                if (icon != null) {
                    Point point = map.toScreen(marker.position);
                    canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), null);
                }
            }
        }
    }

    /** A marker's icon stands on its position, centred (anchor 0.5, 1). */
    boolean hits(Marker marker, float x, float y) {
        Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        int width = icon == null ? 0 : icon.getWidth(), height = icon == null ? 0 : icon.getHeight();
        Point point = map.toScreen(marker.position);
        return x >= point.x - width / 2f && x <= point.x + width / 2f && y >= point.y - height && y <= point.y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.onTap(event.getX(), event.getY());
        }
        return true;
    }

    /** A click without a touch point is a tap on the middle of the map. */
    @Override
    public boolean performClick() {
        super.performClick();
        map.onTap(getWidth() / 2f, getHeight() / 2f);
        return true;
    }

    private boolean scaleControlShown = true;

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }
}
