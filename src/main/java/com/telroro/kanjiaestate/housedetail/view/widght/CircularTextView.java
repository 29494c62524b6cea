/*
 * Draws a thin rounded outline around a centered text label. The constructor reads the corner
 * radius from the view's styled attributes and builds a stroke paint in the text color. onDraw
 * lets the text render first and then traces the border over the view's bounds, and
 * setRectLineColor swaps the paint color for later draws.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.telroro.kanjiaestate.R;

public class CircularTextView extends AppCompatTextView {

    private float mCircularRadius;
    private RectF mRectF;
    private Paint mPaint;

    public CircularTextView(Context context) {
        this(context, null);
    }

    public CircularTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularTextView);
        // Index 0 of the styleable is the radius; a missing attribute gives 0, which draws square
        // corners.
        mCircularRadius = typedArray.getDimension(0, 0);

        // 初始化一个画笔对象
        mPaint = new Paint();
        // 设置画笔的画出的样式为描边
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔的颜色,设置为文字的颜色
        mPaint.setColor(getCurrentTextColor());
        // 设置画笔的粗细为2px
        mPaint.setStrokeWidth(2);
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        // 设置文字居中
        this.setGravity(Gravity.CENTER);
        // The rectangle is allocated once here and refilled on each draw.
        mRectF = new RectF();
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角边框的区域
        mRectF.left = 1;
        mRectF.top = 1;
        mRectF.right = getWidth() - 1;
        mRectF.bottom = getHeight() - 1;
        // 绘制圆角边框
        canvas.drawRoundRect(mRectF, mCircularRadius, mCircularRadius, mPaint);
    }

    /**
     * 设置绘制边框的颜色
     *
     * @param color
     */
    public void setRectLineColor(@ColorInt int color) {
        mPaint.setColor(color);
    }
}
