/*
 * Draws a translucent dark overlay with holes cut over the given highlight areas.
 * setHightLightAreas merges the rectangles of all areas into highlightBounds, and updateMask then
 * creates an off-screen bitmap of that size filled with the mask colour. It also computes a padded
 * outline rectangle. onDraw erases each area's shape from that bitmap using a CLEAR transfer mode
 * and draws the bitmap at the bounds' origin. It then strokes the outline rectangle wide enough to
 * darken the rest of the screen. Nothing is drawn until areas have been set, and the bitmap is
 * recycled when the view is detached.
 */
package com.telroro.kanjiaestate.guide.overlay.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.telroro.kanjiaestate.guide.overlay.model.HighlightArea;

import java.util.List;

/**
 * 图层视图
 */
public class GuideView extends RelativeLayout {

    private List<HighlightArea> highlightAreas;
    private RectF highlightBounds;
    private RectF outlineRect;

    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Paint paint;

    /**
     * ARGB black at alpha 0x99, about 60% opacity. It fills the mask bitmap and also colours the
     * outline stroke.
     */
    private int maskColor = 0x99000000;
    private float padding;

    private Xfermode clearXfermode;
    /**
     * Read once in the constructor from the default display, so later size or rotation changes are
     * not picked up.
     */
    private int screenWidth, screenHeight;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineRect = new RectF();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        init();
    }

    // 初始化
    private void init() {
        initPaint();
        highlightBounds = new RectF();
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        setWillNotDraw(false); // 指定视图是否在不绘制任何来自ViewGroup的内容时进行优化
        // A clickable view consumes touch events, so the overlay stops touches from reaching the
        // views beneath it.
        setClickable(true);
    }

    // 初始化笔
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true); // 置抗锯齿
        paint.setColor(maskColor);
        // The INNER blur softens the inside edges of each cut-out and of the outline stroke.
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
    }

    private void updateMask() {
        // Sizes are truncated to whole pixels. When the bounds are empty, a 10×10 bitmap is used
        // because createBitmap rejects zero sizes.
        if (highlightBounds.width() > 0 && highlightBounds.height() > 0) {
            maskBitmap = Bitmap.createBitmap((int) highlightBounds.width(), (int) highlightBounds.height(), Bitmap.Config.ARGB_8888);
        } else {
            maskBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }
        // Padding is the largest gap from the bounds to any screen edge. For example, on a
        // 1080×1920 screen with bounds (100,200,500,400) the gaps are 100, 200, 580 and 1520, so
        // the padding is 1520. The outline becomes (-660,-560,1260,1160), and a stroke about 1520
        // wide, centred on those edges, runs from the bounds out past every screen edge.
        padding = Math.max(Math.max(highlightBounds.left, highlightBounds.top), Math.max(screenWidth - highlightBounds.right, screenHeight - highlightBounds.bottom));
        outlineRect.left = highlightBounds.left - padding / 2;
        outlineRect.top = highlightBounds.top - padding / 2;
        outlineRect.right = highlightBounds.right + padding / 2;
        outlineRect.bottom = highlightBounds.bottom + padding / 2;
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(maskColor);
    }

    public void setHightLightAreas(List<HighlightArea> highlightAreas) {
        this.highlightAreas = highlightAreas;
        if (highlightAreas != null && !highlightAreas.isEmpty()) {
            for (HighlightArea area : highlightAreas) {
                // RectF.union replaces an empty rect with the first area instead of stretching it
                // to 0,0. Bounds are never reset, so they can only grow over repeated calls.
                highlightBounds.union(area.getRectF());
            }
        }
        updateMask();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlightAreas != null && highlightAreas.size() > 0) {
            paint.setXfermode(clearXfermode);
            paint.setStyle(Paint.Style.FILL);
            for (HighlightArea area : highlightAreas) {
                RectF clip = area.getRectF();
                // Moves the area from the shared coordinate space into bitmap space, whose origin
                // is the top-left corner of highlightBounds.
                clip.offset(-highlightBounds.left, -highlightBounds.top);
                // 形状：0 圆形，1 矩形，2 椭圆
                switch (area.shape) {
                    case 0:
                        // The circle radius is half the smaller side of the area's view, centred
                        // on the area's rectangle.
                        maskCanvas.drawCircle(clip.centerX(), clip.centerY(), Math.min(area.view.getWidth(), area.view.getHeight()) / 2, paint);
                        break;
                    case 2:
                        maskCanvas.drawOval(clip, paint);
                        break;
                    case 1:
                        maskCanvas.drawRect(clip, paint);
                        break;
                    default:
                        break;
                }
            }
            // A null paint copies the mask as it is, holes included, to the bounds' screen
            // position.
            canvas.drawBitmap(maskBitmap, highlightBounds.left, highlightBounds.top, null);
            // Removing CLEAR before the stroke makes the outline paint in the mask colour instead
            // of erasing.
            paint.setXfermode(null);
            // 高亮边框
            paint.setStyle(Paint.Style.STROKE);
            // The extra 0.1 makes the stroke's inner edge reach 0.05 px inside the bounds, so the
            // stroke meets the bitmap edge.
            paint.setStrokeWidth(padding + 0.1f);
            canvas.drawRect(outlineRect, paint);
        }
    }

    public void recycleMask() {
        if (maskBitmap != null) {
            // The reference is nulled after recycling, so a second call does nothing.
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the mask pixels once the overlay leaves the window.
        recycleMask();
    }
}
