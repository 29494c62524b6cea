/*
 * Lays out text up to maxLines with an end ellipsis and draws a fixed bitmap right after the last
 * line. When the text is short of maxLines but the bitmap would not fit beside its last line, the
 * bitmap goes on a row of its own below. onMeasure chooses between an unlimited and a line-capped
 * StaticLayout and stores it, and onDraw repeats the same test to place the bitmap. Both layouts
 * add 6dp of line spacing on top of the multiplier from attributes.
 */
package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;

public class EndLineIndentTextView extends View {

    private String text = "";
    private int textColor;
    private int textSize;
    private Context mContext;
    private StaticLayout staticLayout;
    private TextPaint textPaint;
    private Bitmap bitmap;
    private float lineSpacingExtra;
    private int maxLines;
    private int end_line_indent;
    /**
     * Width from the default measurement; every layout wraps to it.
     */
    private int viewWidth;

    public EndLineIndentTextView(Context context) {
        super(context);
        this.mContext = context;
        initTextViewAttrs(context, null);
    }

    public EndLineIndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initTextViewAttrs(context, attrs);
    }

    public EndLineIndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initTextViewAttrs(context, attrs);
    }

    private void initTextViewAttrs(Context context, AttributeSet attrs) {
        // Defaults are a text size of 0, white text, one line and a spacing multiplier of 1; the
        // bitmap is decoded here, and its size drives the ellipsis width and the placement.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EndLineIndentTextView);
        textSize = a.getDimensionPixelSize(0, 0);
        textColor = a.getColor(1, Color.WHITE);
        maxLines = a.getInt(2, 1);
        lineSpacingExtra = a.getFloat(3, 1);
        end_line_indent = a.getDimensionPixelSize(4, 0);
        a.recycle();
        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.answer);
        initTextPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        int withSize = MeasureSpec.getSize(widthMeasureSpec);
        int hightSize = MeasureSpec.getSize(heightMeasureSpec);
        int viewHeight;
        // The unlimited layout is built first to test whether the text stays under maxLines.
        staticLayout = getNormalStaticLayoutLine();
        // For example, with a 1000px view, a 900px last line, a 60px bitmap and a 50px indent,
        // 1010 > 1000, so the unlimited layout is kept and the 6dp gap and the bitmap height are
        // added. Otherwise the limited layout ellipsizes to leave room for the bitmap.
        if (staticLayout.getLineCount() < maxLines && staticLayout.getLineWidth(staticLayout.getLineCount() - 1) + bitmap.getWidth()+end_line_indent > viewWidth) {
            viewHeight = (staticLayout.getHeight() + SizeUtils.dp2px(6) + bitmap.getHeight());
        } else {
            // Text that reaches maxLines, or leaves room for the bitmap on its last line, uses the
            // capped layout.
            staticLayout = getStaticLayout();
            viewHeight = staticLayout.getHeight();
        }
        // Only WRAP_CONTENT dimensions are overridden; when several calls apply, the last one
        // wins.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(withSize, viewHeight);
        }
        if (getLayoutParams().width == LayoutParams.WRAP_CONTENT && getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(viewWidth, viewHeight);
        } else if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(viewWidth, hightSize);
        } else if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(withSize, viewHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        staticLayout.draw(canvas);
        float w = 0f;
        float h;
        // Same condition as onMeasure, so the bitmap lands in the row that measurement reserved.
        if (staticLayout.getLineCount() < maxLines && staticLayout.getLineWidth(staticLayout.getLineCount() - 1) + bitmap.getWidth() + end_line_indent > viewWidth) {
            // Own row: left edge at x 0, top 6dp below the text.
            h = staticLayout.getHeight() + SizeUtils.dp2px(6);
        } else {
            // Inline: x starts after the last line plus indent plus 6dp, and the bitmap's bottom
            // meets the layout bottom; with a 400px line, a 20px indent and 6dp at 18px, x is 438.
            w = staticLayout.getLineWidth(staticLayout.getLineCount() - 1) + end_line_indent + SizeUtils.dp2px(6);
            h =staticLayout.getHeight()-bitmap.getHeight();
        }
        canvas.drawBitmap(bitmap,w, h, textPaint);
    }

    /**
     * 限制行数情况控件布局
     */
    private StaticLayout getStaticLayout() {
        // The paint is rebuilt from the stored size and color before each capped layout.
        initTextPaint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder =
                    StaticLayout.Builder.obtain(text, 0, text.length(),
                            textPaint, viewWidth);
            builder.setEllipsize(TextUtils.TruncateAt.END);
            builder.setMaxLines(maxLines);
            builder.setLineSpacing(SizeUtils.dp2px(6), lineSpacingExtra);
            // The ellipsized width leaves the indent and the bitmap width free at the end of the
            // last line.
            builder.setEllipsizedWidth(viewWidth - end_line_indent - bitmap.getWidth());
            return builder.build();
        } else {
            StaticLayout staticLayout = new StaticLayout(text, 0,
                    text.length(), textPaint, viewWidth,
                    Layout.Alignment.ALIGN_LEFT, lineSpacingExtra,
                    SizeUtils.dp2px(6), false, TextUtils.TruncateAt.END,
                    viewWidth - end_line_indent - bitmap.getWidth());
            // The older constructor has no line cap, so the text is cut at the end of line
            // maxLines and laid out again.
            if (staticLayout.getLineCount() > maxLines) {
                return new StaticLayout(text, 0,
                        staticLayout.getLineEnd(maxLines - 1), textPaint,
                        viewWidth, Layout.Alignment.ALIGN_LEFT,
                        lineSpacingExtra, SizeUtils.dp2px(6), false, TextUtils.TruncateAt.END,
                        viewWidth - end_line_indent - bitmap.getWidth());
            } else {
                return staticLayout;
            }
        }
    }


    /**
     * 满行情况控件布局
     */
    private StaticLayout getNormalStaticLayoutLine() {
        // The whole text, with no line cap or ellipsis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, viewWidth);
            builder.setLineSpacing(SizeUtils.dp2px(6), lineSpacingExtra);
            return builder.build();
        } else {
            return new StaticLayout(text, 0, text.length(), textPaint, viewWidth,
                    Layout.Alignment.ALIGN_LEFT,
                    lineSpacingExtra, SizeUtils.dp2px(6), false
            );

        }
    }

    private void initTextPaint() {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Triggers a new measure and redraw; the text is used exactly as given.
     */
    public void setText(String str) {
        text = str;
        requestLayout();
        invalidate();
    }
}
