/*
 * Paints a filled rounded rectangle behind its centered text. Radius and fill color come from the
 * styled attributes at construction. onDraw fills the whole view area before the normal text
 * drawing, and setRectColor changes the fill for later draws.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.telroro.kanjiaestate.R;

public class RectTextView extends AppCompatTextView {

    private RectF mRect;
    private Paint mPaint;
    private float mRectRadius;

    public RectTextView(Context context) {
        this(context, null);
    }

    public RectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义属性
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectTextView);

        // Index 0 is the corner radius and index 1 the fill color; an unset color gives 0, which
        // as ARGB is fully transparent.
        mRectRadius = typedArray.getDimension(0, 0);
        //获取颜色
        final int color = typedArray.getColor(1, 0);

        //初始化画笔
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mRect = new RectF();

        setGravity(Gravity.CENTER);
        typedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制圆角矩形
        mRect.left = 0;
        mRect.right = getWidth();
        mRect.top = 0;
        mRect.bottom = getHeight();
        // The shape is painted before super.onDraw so the text lands on top of it.
        canvas.drawRoundRect(mRect, mRectRadius, mRectRadius, mPaint);
        super.onDraw(canvas);
    }

    /**
     * 设置圆角矩形颜色
     *
     * @param color
     */
    public void setRectColor(@ColorInt int color) {
        mPaint.setColor(color);
    }
}
