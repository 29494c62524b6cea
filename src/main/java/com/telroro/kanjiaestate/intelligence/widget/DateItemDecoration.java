/*
 * Separates RecyclerView rows by date, reserving space above rows and painting into it.
 * getItemOffsets sizes each gap by comparing a row's IDateItem with the previous one. onDraw fills
 * those gaps behind the rows with a thin line or, when date tags are enabled, a shaded band
 * holding a rounded date label. onDrawOver pins the current date label at the top and pushes it up
 * as the next date group arrives. The adapter must implement IDateItemDecoration, or every
 * callback returns without drawing or insetting; all drawing shares one Paint whose color and
 * style each helper resets before use.
 */
package com.telroro.kanjiaestate.intelligence.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public class DateItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private float oneDP;
    /**
     * Added to the pinned label's vertical position in onDrawOver, only while adapter position 0
     * is the topmost attached child.
     */
    public int mTopOffset;
    public int mBottomOffset;
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    private final Rect mRect;
    private final RectF mRectF;
    /**
     * Font metrics of the fixed 14sp text; top is negative and bottom positive, so subtracting
     * half of each from a center line gives a baseline that centers the text vertically.
     */
    private final float mTextTop;
    private final float mTextBottom;

    private boolean isShowDateTag;
    private float tagDividerHeight;
    private int tagRadius;
    private int tagDiameter;
    private int tagMarginTopOrBottom;
    private int tagHeight;
    private int tagPaddingLeft;
    private int tagPaddingRight;
    private int tagBackgroundColor;
    private int tagDividerBackgroundColor;
    private int lineMargin;
    private int lineHeight;
    private int lineColor;

    private DateItemDecoration(Builder builder) {
        context = builder.context;
        oneDP = builder.oneDP;

        isShowDateTag = builder.isShowDateTag;
        tagDividerHeight = builder.tagDividerHeight;
        tagRadius = builder.tagRadius;
        tagDiameter = tagRadius * 2;
        tagMarginTopOrBottom = builder.tagMarginTopOrBottom;
        tagHeight = builder.tagHeight;
        tagPaddingLeft = builder.tagPaddingLeft;
        tagPaddingRight = builder.tagPaddingRight;
        tagBackgroundColor = builder.tagBackgroundColor;
        tagDividerBackgroundColor = builder.tagDividerBackgroundColor;
        lineMargin = builder.lineMargin;
        lineHeight = builder.lineHeight;
        lineColor = builder.lineColor;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(tagBackgroundColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);

        mRect = new Rect();
        mRectF = new RectF();

        // Read after setTextSize, because the metrics depend on the text size.
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextTop = fontMetrics.top;
        mTextBottom = fontMetrics.bottom;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof IDateItemDecoration)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        IDateItem data = ((IDateItemDecoration) adapter).getDataByPosition(position);
        // With defaults: position 0 or a changed date gets the full tag band (40dp), the same date
        // with a different original index gets a 1dp line gap, and anything else gets no gap.
        float offset = 0;
        if (isShowDateTag) {
            if (position == 0) {
                offset = tagDividerHeight;
            } else {
                IDateItem itemData = ((IDateItemDecoration) adapter).getDataByPosition(position - 1);
                if (isShowFloatingHeader(data, itemData)) {
                    offset = tagDividerHeight;
                } else if (isShowNormalDivider(data, itemData)) {
                    offset = lineHeight;
                }
            }
        } else if (position != 0 && isShowNormalDivider(data, ((IDateItemDecoration) adapter).getDataByPosition(position - 1))) {
            offset = lineHeight;
        }
        // Only the top inset is set; the float offset is truncated to whole pixels.
        outRect.set(0, (int) offset, 0, 0);
    }

    /**
     * 紧贴每一项的绘制
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (manager == null || !(adapter instanceof IDateItemDecoration)) {
            return;
        }
        // Paints into the gaps reserved by getItemOffsets, using the same comparisons so each
        // drawing matches its gap size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View itemView = parent.getChildAt(i);
            if (isShowDateTag) {
                int position = manager.getPosition(itemView);
                // Position 0 gets only the shaded band; its date label is left to onDrawOver's
                // pinned label.
                if (position == 0) {
                    drawTagBackground(parent, c, itemView);
                } else {
                    IDateItem data = ((IDateItemDecoration) adapter).getDataByPosition(position);
                    IDateItem itemData = ((IDateItemDecoration) adapter).getDataByPosition(position - 1);
                    if (isShowFloatingHeader(data, itemData)) {
                        // For the topmost attached child, only the band is drawn, so its label
                        // does not overlap the pinned label from onDrawOver.
                        if (position != parent.getChildAdapterPosition(parent.getChildAt(0))) {
                            drawDateTag(parent, c, itemView, data.getDateTime());
                        } else {
                            drawTagBackground(parent, c, itemView);
                        }
                    } else if (isShowNormalDivider(data, itemData)) {
                        drawLineBg(c, itemView, parent);
                    }
                }
            } else {
                int position = manager.getPosition(itemView);
                if (position > 0) {
                    IDateItem data = ((IDateItemDecoration) adapter).getDataByPosition(position);
                    if (isShowNormalDivider(data, ((IDateItemDecoration) adapter).getDataByPosition(position - 1))) {
                        drawLineBg(c, itemView, parent);
                    }
                }
            }
        }
    }

    /**
     * 是否需要展示浮动标题栏
     *
     * @param data
     * @param itemData
     * @return
     */
    private boolean isShowFloatingHeader(IDateItem data, IDateItem itemData) {
        // True when the row's date is non-null and differs from the previous row's date, so a null
        // date never starts a group, while a null previous date followed by a real one does.
        return (data.getDateTime() != null && !data.getDateTime().equals(itemData.getDateTime()));
    }

    /**
     * 是否需要展示正常分割线
     *
     * @param data
     * @param itemData
     * @return
     */
    private boolean isShowNormalDivider(IDateItem data, IDateItem itemData) {
        // With tags on, this is consulted only when the date is unchanged, so a line separates
        // rows of one date group that come from different original indices.
        return data.getOriginalIndex() != itemData.getOriginalIndex();
    }

    /**
     * 悬浮框的绘制
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Any layout manager works here; only its presence is checked.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(isShowDateTag && manager != null && adapter instanceof IDateItemDecoration)) {
            return;
        }
        // The first attached child fixes which date the pinned label shows.
        int topPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        IDateItem data = ((IDateItemDecoration) adapter).getDataByPosition(topPosition);

        // Scans the remaining children for the first one whose date differs from the top row's,
        // which is the start of the next group; the index stays -1 if none is attached, and
        // ViewGroup.getChildAt then returns null.
        int one = -1;
        for (int i = 1; i < parent.getChildCount(); i++) {
            IDateItem itemData = ((IDateItemDecoration) adapter).getDataByPosition(parent.getChildAdapterPosition(parent.getChildAt(i)));
            if (isShowFloatingHeader(data, itemData)) {
                one = i;
                break;
            }
        }

        View second = parent.getChildAt(one);
        // Push-up: once the next group's row is within twice the band height of the top, the label
        // is drawn relative to that row. With defaults and the row top at 60dp, the label spans
        // -12dp to 12dp. At 80dp it spans 8dp to 32dp, exactly the pinned position, so the handoff
        // is seamless.
        if (second != null && second.getTop() <= 2 * tagDividerHeight) {
            drawDateTag(parent, c, second, data.getDateTime(), (int) tagDividerHeight, false);
        } else {
            int offSet = mTopOffset;
            if (topPosition != 0) {
                offSet = 0;
            }
            String dateTime = data.getDateTime();
            // Rows without a date produce no pinned label.
            if (dateTime == null) {
                return;
            }
            // The label starts at x = 0 and its width is both paddings plus the measured text
            // width; center alignment places the text at half that width.
            mTextPaint.getTextBounds(dateTime, 0, dateTime.length(), mRect);
            float top = tagMarginTopOrBottom + offSet;
            float right = tagPaddingLeft + tagPaddingRight + mRect.width();
            float bottom = tagMarginTopOrBottom + tagHeight + offSet;
            drawBottomRightRoundRect(c, mPaint, top, right, bottom);
            // The baseline centers the text in a band-height strip from the top; with defaults the
            // label also spans 8dp to 32dp, whose center is the band's 20dp.
            c.drawText(dateTime, 1.0f * right / 2, (int) (tagDividerHeight / 2 - mTextTop / 2 - mTextBottom / 2) + offSet, mTextPaint);
        }
    }

    private void drawLineBg(Canvas c, View itemView, RecyclerView parent) {
        // The shared paint is switched to stroke mode here and switched back to fill by the other
        // helpers.
        mPaint.setStyle(Paint.Style.STROKE);//设置空心
        mPaint.setStrokeWidth(lineHeight);//线宽
        mPaint.setColor(lineColor);
        // The stroke is lineHeight wide and centered in the lineHeight gap above the row, inset
        // lineMargin from the left and from parent.getRight().
        c.drawLine(lineMargin, itemView.getTop() - lineHeight / 2f, parent.getRight() - lineMargin, itemView.getTop() - lineHeight / 2f, mPaint);
    }

    /**
     * 画标签底色
     *
     * @param parent
     * @param c
     * @param itemView
     */
    private void drawTagBackground(RecyclerView parent, @NonNull Canvas c, View itemView) {
        mPaint.setColor(tagDividerBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Covers the full band height directly above the row, across the list's width.
        c.drawRect(0, itemView.getTop() - tagDividerHeight, parent.getRight(), itemView.getTop(), mPaint);
    }

    /**
     * 画时间标签
     *
     * @param parent
     * @param c
     * @param itemView
     * @param dateTime
     * @param needBackground
     */
    private void drawDateTag(RecyclerView parent, @NonNull Canvas c, View itemView, String dateTime, int bottomOffSet, boolean needBackground) {
        if (needBackground) {
            drawTagBackground(parent, c, itemView);
        }
        // Every caller passes a date that isShowFloatingHeader has already confirmed is non-null.
        mTextPaint.getTextBounds(dateTime, 0, dateTime.length(), mRect);
        // bottomOffSet lifts the label above the row. With 0 and defaults, the label spans 32dp to
        // 8dp above the row, centered in the 40dp band.
        float top = itemView.getTop() - bottomOffSet - tagMarginTopOrBottom - tagHeight;
        float right = tagPaddingLeft + tagPaddingRight + mRect.width();
        float bottom = itemView.getTop() - bottomOffSet - tagMarginTopOrBottom;
        drawBottomRightRoundRect(c, mPaint, top, right, bottom);
        c.drawText(dateTime, 1.0f * right / 2, (int) (itemView.getTop() - bottomOffSet - (tagDividerHeight) / 2 - mTextTop / 2 - mTextBottom / 2), mTextPaint);
    }

    /**
     * In-list label: drawn inside the row's own band, with the band painted first.
     */
    private void drawDateTag(RecyclerView parent, @NonNull Canvas c, View itemView, String dateTime) {
        this.drawDateTag(parent, c, itemView, dateTime, 0, true);
    }

    /**
     * Builds a rectangle rounded only at the bottom-right from three fills. Example with radius 4,
     * right 80, top 8 and bottom 32: a rounded square spans x 72–80 and y 24–32, the main body
     * spans x 0–76 and y 8–32, and a strip spans x 76–80 and y 8–28.
     */
    private void drawBottomRightRoundRect(Canvas c, Paint paint, float top, float right, float bottom) {
        // Resets the color each time, since drawLineBg and drawTagBackground leave the shared
        // paint in other colors.
        paint.setColor(tagBackgroundColor);
        paint.setStyle(Paint.Style.FILL);

        mRectF.left = right - tagDiameter;
        mRectF.top = bottom - tagDiameter;
        mRectF.right = right;
        mRectF.bottom = bottom;
        c.drawRoundRect(mRectF, tagRadius, tagRadius, paint);
        mRectF.left = 0;
        mRectF.top = top;
        mRectF.right = right - tagRadius;
        mRectF.bottom = bottom;
        c.drawRect(mRectF, paint);
        mRectF.left = right - tagRadius;
        mRectF.top = top;
        mRectF.right = right;
        mRectF.bottom = bottom - tagRadius;
        c.drawRect(mRectF, paint);
    }

    /**
     * Implemented by the adapter; the decoration dereferences the returned item without a null
     * check, for both the current and the previous position.
     */
    public interface IDateItemDecoration {
        /**
         * 根据position获取对应的数据
         *
         * @param position
         * @return
         */
        IDateItem getDataByPosition(int position);
    }

    /**
     * getDateTime is the grouping key compared with equals; consecutive rows sharing an original
     * index get no line between them.
     */
    public interface IDateItem {
        /**
         * 获取日期时间
         *
         * @return
         */
        String getDateTime();

        /**
         * 获取对应list中的下标
         *
         * @return
         */
        int getOriginalIndex();
    }

    public static class Builder {
        private Context context;
        private float oneDP;
        private boolean isShowDateTag;
        private float tagDividerHeight;
        private int tagRadius;
        private int tagMarginTopOrBottom;
        private int tagHeight;
        private int tagPaddingLeft;
        private int tagPaddingRight;
        private int tagBackgroundColor;
        private int tagDividerBackgroundColor;
        private int lineMargin;
        private int lineHeight;
        private int lineColor;

        private Builder(Context context) {
            this.context = context;
            // Pixels per dp on this device; all dimension setters multiply by it.
            oneDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            // With these defaults, margin 8 + height 24 + margin 8 equals the 40dp band, so the
            // label sits centered in the band.
            tagDividerHeight = dip2px(40);
            tagRadius = dip2px(4);
            tagMarginTopOrBottom = dip2px(8);
            tagHeight = dip2px(24);
            tagPaddingLeft = dip2px(10);
            tagPaddingRight = dip2px(10);
            lineMargin = dip2px(20);
            lineHeight = dip2px(1);
            tagDividerBackgroundColor = Color.parseColor("#F2F7F8");
            tagBackgroundColor = Color.parseColor("#00C0EB");
            lineColor = Color.parseColor("#ECF0F4");
        }

        /**
         * Truncates toward zero; for example 25dp at density 2.75 becomes 68 pixels.
         */
        private int dip2px(int dipValue) {
            return (int) (dipValue * oneDP);
        }

        /**
         * The decoration copies every value, so changing the builder afterwards does not affect
         * decorations already built.
         */
        public DateItemDecoration build() {
            return new DateItemDecoration(this);
        }

        /**
         * 展示时间标签
         */
        public Builder showDateTag() {
            // Without this, only line separators are drawn and onDrawOver returns immediately.
            this.isShowDateTag = true;
            return this;
        }

        /**
         * 时间标签悬浮区域高度
         *
         * @param tagDividerHeight
         * @return
         */
        public Builder dateTagDivider(int tagDividerHeight) {
            // Also sets the push-up threshold in onDrawOver, which is twice this height.
            this.tagDividerHeight = dip2px(tagDividerHeight);
            return this;
        }

        /**
         * 时间标签圆角半径
         *
         * @param tagRadius
         * @return
         */
        public Builder tagRadius(int tagRadius) {
            // The corner square's side is derived from this at build time, as twice the radius.
            this.tagRadius = dip2px(tagRadius);
            return this;
        }

        /**
         * 时间标签离上下的距离
         *
         * @param tagMarginTopOrBottom
         * @return
         */
        public Builder tagMarginTopOrBottom(int tagMarginTopOrBottom) {
            this.tagMarginTopOrBottom = dip2px(tagMarginTopOrBottom);
            return this;
        }

        /**
         * 时间标签内容离左边的距离
         *
         * @param tagPaddingLeft
         * @return
         */
        public Builder tagPaddingLeft(int tagPaddingLeft) {
            this.tagPaddingLeft = dip2px(tagPaddingLeft);
            return this;
        }

        /**
         * 时间标签内容离右边的距离
         *
         * @param tagPaddingRight
         * @return
         */
        public Builder tagPaddingRight(int tagPaddingRight) {
            this.tagPaddingRight = dip2px(tagPaddingRight);
            return this;
        }

        /**
         * 时间标签高度
         *
         * @param tagHeight
         * @return
         */
        public Builder tagHeight(int tagHeight) {
            this.tagHeight = dip2px(tagHeight);
            return this;
        }

        /**
         * 时间标签悬浮的分隔区域颜色
         *
         * @param tagDividerBackgroundColor
         * @return
         */
        public Builder tagDividerBackgroundColor(int tagDividerBackgroundColor) {
            // Colors are ARGB ints used as given, with no dp conversion.
            this.tagDividerBackgroundColor = tagDividerBackgroundColor;
            return this;
        }

        /**
         * 时间标签底色
         *
         * @param tagBackgroundColor
         * @return
         */
        public Builder tagBackgroundColor(int tagBackgroundColor) {
            this.tagBackgroundColor = tagBackgroundColor;
            return this;
        }

        /**
         * 分隔区域离左右的距离
         *
         * @param lineMargin
         * @return
         */
        public Builder lineMargin(int lineMargin) {
            this.lineMargin = dip2px(lineMargin);
            return this;
        }

        /**
         * 分隔高度
         *
         * @param lineHeight
         * @return
         */
        public Builder lineHeight(int lineHeight) {
            // Serves as both the reserved gap above a row and the stroke width of the line drawn
            // in it.
            this.lineHeight = dip2px(lineHeight);
            return this;
        }

        /**
         * 分隔颜色
         *
         * @param lineColor
         * @return
         */
        public Builder lineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }
    }
}
