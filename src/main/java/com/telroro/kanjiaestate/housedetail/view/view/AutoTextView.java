/*
 * Draws a block of text that collapses to maxLines with an ellipsis and a tappable label at the
 * end of the last line, and expands to the full text with a second label. onMeasure picks a
 * StaticLayout from isShowClickText and isFull, builds it at the measured width and stores its
 * height. onDraw paints that same layout and places the label at its bottom-right, using the label
 * size last measured. Touches toggle isFull: while collapsed a GestureDetector routes single taps
 * to the listener built in setSingleListener, while expanded only a press on the label area
 * collapses it. Each toggle remeasures the label now shown, calls requestLayout and tells an
 * optional ClickCallBack.
 */
package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.telroro.kanjiaestate.R;

public class AutoTextView extends View implements View.OnTouchListener {

    //文本内容
    private String text = "";
    //展开内容
    private String click_up_text = "";
    //收起内容
    private String click_down_text = "";
    //文本的字体大小
    private float textSize;
    //文本颜色
    private int textColor;
    //点击文本颜色
    private int clickTextColor;
    private Context mContext;
    /**
     * Layout chosen by the last onMeasure; onDraw and the fold callback read it, so drawing relies
     * on a measure with non-empty text having run first.
     */
    private StaticLayout staticLayout;
    //文本画笔
    private TextPaint textPaint;
    //底部文本左边界
    private float clickTextX;
    //底部文本上边界
    private float clickTextY;
    //底部文本画笔
    private TextPaint clickTextPaint;
    //行间距的倍数
    private float lineSpacingExtraMult;
    //行间距的额外增加值
    private float lineSpacingExtraAdd;
    //最大行的设置
    private int maxLines;
    //是否展开
    private boolean isFull;
    //宽高
    private int viewHeight, viewWidth;
    //最后一行缩进
    private float end_line_indent;
    //点击文本宽
    private float textWith;
    //点击文本高
    private float textHigh;
    //收起状态高度
    private float unFullHeight;
    //展开状态高度
    private float fullHeight;
    //文本矩形
    private Rect rect;

    /**
     * Set when the unlimited layout has more lines than maxLines; while false no label is drawn
     * and onTouch returns false.
     */
    private boolean isShowClickText;

    /**
     * Handles taps while collapsed; it is created in setDefault, which only the constructors that
     * read attributes reach.
     */
    private GestureDetector gestureDetector;

    private OnSingleClickListener onSingleClickListener;

    public AutoTextView(Context context) {
        super(context);
        init(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextViewAttrs(context, attrs);
        init(context);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextViewAttrs(context, attrs);
        init(context);
    }

    /**
     * Order matters: clickTextPaint must exist before initClickUpTextSize measures the collapsed
     * label with it, and both paints take the size and colors read from attributes just before.
     */
    private void init(Context context) {
        this.initClickTextPaint();
        this.initTextPaint();
        this.initClickUpTextSize();
        this.mContext = context;
    }

    private void initTextViewAttrs(Context context, AttributeSet attrs) {
        // Styleable entries are read by index; defaults are a 50px text size, black text and label
        // colors, one line, a spacing multiplier of 1 and no extra spacing or last-line indent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);
        click_up_text = a.getString(7);
        click_down_text = a.getString(8);
        textSize = a.getDimension(0, 50);
        textColor = a.getColor(1, Color.BLACK);
        clickTextColor = a.getColor(2, Color.BLACK);
        maxLines = a.getInt(4, 1);
        lineSpacingExtraMult = a.getFloat(6, 1);
        lineSpacingExtraAdd = a.getDimensionPixelSize(5, 0);
        end_line_indent = a.getDimension(9, 0);
        a.recycle();
        setDefault();
    }

    /**
     * Fills empty label strings with built-in defaults, replaces a non-positive spacing multiplier
     * with 1.3, and makes this view its own touch listener with a gesture detector around the
     * single-tap listener.
     */
    private void setDefault() {
        if (TextUtils.isEmpty(click_down_text)) {
            click_down_text = "收起";
        }
        if (TextUtils.isEmpty(click_up_text)) {
            click_up_text = "全部";
        }
        if (lineSpacingExtraMult <= 0) {
            lineSpacingExtraMult = 1.3f;
        }
        setOnTouchListener(this);
        setSingleListener();
        gestureDetector = new GestureDetector(mContext, onSingleClickListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from the default measurement drives every layout below, so text wraps to the
        // width the parent spec offers.
        viewWidth = getMeasuredWidth();
        // With no text the default measurement is kept and no layout is built.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.initIsShowClickText();
        int withSize = MeasureSpec.getSize(widthMeasureSpec);
        int hightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Text that fits in maxLines is shown whole, with no label.
        if (!isShowClickText) {
            staticLayout = getFullStaticLayout();
            viewHeight = staticLayout.getHeight();
        } else {
            if (!isFull) {
                staticLayout = getUnFullStaticLayout();
                viewHeight = staticLayout.getHeight();
                // Stored so the fold callback can report the difference from the expanded height.
                unFullHeight = viewHeight;
            } else {
                staticLayout = getFullStaticLayout();
                // If the collapse label does not fit after the last line it gets a row of its own:
                // with viewWidth 1000, a 950px last line and an 80px label, 1030 > 1000, so the
                // height grows by the label height plus 10px.
                if (staticLayout.getLineWidth(staticLayout.getLineCount() - 1) + textWith > viewWidth) {
                    viewHeight = (int) (staticLayout.getHeight() + textHigh + 10);
                } else {
                    viewHeight = staticLayout.getHeight();
                }
                fullHeight = viewHeight;
            }
        }
        // Only dimensions declared WRAP_CONTENT take the computed size; if neither is, the
        // measurement from super stays.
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
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!isShowClickText) {
            staticLayout.draw(canvas);
        } else {
            // The label is right-aligned to the layout width, and its y is the baseline of the
            // last line: the layout height minus that line's descent.
            clickTextX = (staticLayout.getWidth() - textWith);
            clickTextY = staticLayout.getHeight() - staticLayout.getLineDescent(staticLayout.getLineCount() - 1);
            if (!isFull) {
                staticLayout.draw(canvas);
                canvas.drawText(click_up_text, clickTextX, clickTextY, clickTextPaint);
            } else {
                staticLayout.draw(canvas);
                if (staticLayout.getLineWidth(staticLayout.getLineCount() - 1) + textWith > viewWidth) {
                    // Matches the extra row added in onMeasure, moving the baseline down by the
                    // label height plus 10px.
                    clickTextY = (clickTextY + textHigh + 10);
                    canvas.drawText(click_down_text, clickTextX, clickTextY, clickTextPaint);
                } else {
                    canvas.drawText(click_down_text, clickTextX, clickTextY, clickTextPaint);
                }
            }
        }
    }

    //初始化是否显示点击按钮
    private void initIsShowClickText() {
        // Builds a fresh unlimited layout at the current viewWidth, so it has to run after
        // onMeasure has set viewWidth.
        if (getFullStaticLayout().getLineCount() > maxLines) {
            this.isShowClickText = true;
        }
    }

    //初始化展开按钮长宽
    private void initClickUpTextSize() {
        // Stores the expand label's bounds in textWith and textHigh, which the ellipsis width,
        // label placement and touch area all use; called whenever the view switches to collapsed.
        rect = new Rect();
        clickTextPaint.getTextBounds(click_up_text, 0, click_up_text.length(), rect);
        textWith = rect.width();
        textHigh = rect.height();
    }

    //初始化收起按钮长宽
    private void initClickDownTextSize() {
        // Same measurement for the collapse label, called when the view switches to expanded.
        rect = new Rect();
        clickTextPaint.getTextBounds(click_down_text, 0, click_down_text.length(), rect);
        textWith = rect.width();
        textHigh = rect.height();
    }

    private void initTextPaint() {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
    }

    private void initClickTextPaint() {
        this.clickTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.clickTextPaint.setTextSize(textSize);
        this.clickTextPaint.setColor(clickTextColor);
        this.clickTextPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 不满行情况控件布局
     */
    private StaticLayout getUnFullStaticLayout() {
        // The builder supports a line cap; ellipsizedWidth shortens the last line by the label
        // width and the end-line indent so the label fits after the ellipsis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder =
                    StaticLayout.Builder.obtain(text, 0, text.length(),
                            textPaint, viewWidth);
            builder.setEllipsize(TextUtils.TruncateAt.END);
            builder.setMaxLines(maxLines);
            builder.setLineSpacing(lineSpacingExtraAdd, lineSpacingExtraMult);
            builder.setEllipsizedWidth((int) (viewWidth - textWith - end_line_indent));
            return builder.build();
        } else {
            StaticLayout staticLayout = new StaticLayout(text, 0,
                    text.length(), textPaint, viewWidth,
                    Layout.Alignment.ALIGN_LEFT, lineSpacingExtraMult,
                    lineSpacingExtraAdd, false, TextUtils.TruncateAt.END,
                    (int) (viewWidth - textWith - end_line_indent));
            // The older constructor has no line cap, so the text is cut at the end offset of line
            // maxLines and laid out again; with maxLines 3 the cut is getLineEnd(2). This second
            // pass uses no extra line spacing.
            if (staticLayout.getLineCount() > maxLines) {
                return new StaticLayout(text, 0,
                        staticLayout.getLineEnd(maxLines - 1), textPaint,
                        viewWidth, Layout.Alignment.ALIGN_LEFT,
                        lineSpacingExtraMult, 0, false, TextUtils.TruncateAt.END,
                        (int) (viewWidth - textWith - end_line_indent));
            } else {
                return staticLayout;
            }
        }
    }

    /**
     * 满行情况控件布局
     */
    private StaticLayout getFullStaticLayout() {
        // Unlimited layout of the whole text, used when the text fits and when expanded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, viewWidth);
            builder.setLineSpacing(lineSpacingExtraAdd, lineSpacingExtraMult);
            return builder.build();
        } else {
            return new StaticLayout(text, 0, text.length(), textPaint, viewWidth,
                    Layout.Alignment.ALIGN_LEFT,
                    lineSpacingExtraMult, lineSpacingExtraAdd, false
            );

        }
    }

    public void setText(String str) {
        // Drops one trailing newline so the layout's last line holds text, since label placement
        // measures that line's width.
        if (str.endsWith("\n")) {
            text = str.substring(0, str.length() - 1);
        } else {
            text = str;
        }
        // requestLayout rebuilds the layout in onMeasure; invalidate redraws it.
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!isShowClickText) {
            return false;
        }
        // While collapsed, any single tap the detector recognizes expands the view, not only a tap
        // on the label.
        if (!isFull) {
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        }
        int action = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // Hit area is the label bounds widened by 20px to the left, right and below the
            // baseline, reaching textHigh above the baseline.
            if ((x >= clickTextX - 20) && (x <= clickTextX + textWith + 20) && (y >= clickTextY - textHigh) && (y <= clickTextY + 20)) {
                isFull = !isFull;
                // Back in the collapsed state, so the expand label is measured for the next
                // layout.
                this.initClickUpTextSize();
                if (clickCallBack != null) {
                    int fold_height = 0;
                    // The height difference is reported only for layouts over 20 lines; otherwise
                    // 0 is passed.
                    if (staticLayout.getLineCount() > 20) {
                        fold_height = (int) (fullHeight - unFullHeight);
                    }
                    clickCallBack.clickFold(fold_height);
                }
                requestLayout();
            }
        }
        return super.onTouchEvent(motionEvent);
    }


    /**
     * Optional; when null the view still toggles but no one is notified.
     */
    private ClickCallBack clickCallBack;

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    private void setSingleListener() {
        onSingleClickListener = new OnSingleClickListener();
        onSingleClickListener.setOnSingleListener(new OnSingleClickListener.OnSingleListener() {
            @Override public void onSingleClick(MotionEvent e) {
                if (isShowClickText) {
                    isFull = !isFull;
                    initClickDownTextSize();
                    if (clickCallBack != null) {
                        float x = e.getX();
                        float y = e.getY();
                        // clickTextX and clickTextY still hold the position from the last draw, so
                        // type 2 means the tap hit the label area and type 1 means it landed
                        // elsewhere.
                        if ((x >= clickTextX - 20) && (x <= clickTextX + textWith + 20) && (y >= clickTextY - textHigh) && (y <= clickTextY + 20)) {
                            clickCallBack.clickUnfold(2);
                        } else {
                            clickCallBack.clickUnfold(1);
                        }
                    }
                    requestLayout();
                }
            }
        });
    }

    /**
     * Notified on each toggle: clickFold with the height given up on collapsing, clickUnfold with
     * 2 for a tap on the label and 1 for a tap elsewhere.
     */
    public interface ClickCallBack {
        void clickFold(int fold_height);

        void clickUnfold(int clickType);
    }
}
