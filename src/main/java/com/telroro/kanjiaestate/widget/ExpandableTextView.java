/*
 * A compound view that shows a block of text in a content TextView and a second toggle TextView,
 * laid out inside a RelativeLayout. refreshData stores the text, the mode and the card data, and
 * sets mRelayout. The next onMeasure then lays out the full text once, reads its line breaks, and
 * either trims the text to mMaxLine lines with an ellipsis or moves the toggle beside or below the
 * last line, then measures again. In expandable mode, setExpandableState swaps between the full
 * text and the trimmed text, and the open flag is written back into itemtype so a rebound item
 * keeps its state. Clicks on either child go through onClick, which, depending on mode and card
 * type, calls a listener, records tracking events, opens a protocol URL or starts the news detail
 * activity.
 */
package com.telroro.kanjiaestate.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

public class ExpandableTextView extends RelativeLayout implements View.OnClickListener {

    /**
     * The mode is read from the expandableAction attribute and replaced by refreshData. It picks
     * the toggle label, the measuring branch in onMeasure and what each click does.
     */
    public static final int TYPE_LINK = 0;// 作为一般的链接
    public static final int TYPE_EXPANDED = 1;// 显示展开和收起文字
    public static final int TYPE_DETAIL = 2;// 折叠，显示查看全文
    private Context mContext;
    private TextView mContentTv;
    private TextView mMoreTv;
    /**
     * Text shown while collapsed. setMoreLayout builds it, or it is set to the full text when no
     * trimming is needed.
     */
    private String mShortText;

    /**
     * Line limit at which text gets trimmed, replaced by refreshData. It must be at least 1,
     * because line mMaxLine - 1 of the layout is read.
     */
    private int mMaxLine = 3;
    /**
     * Set by refreshData and cleared by the onMeasure pass that consumes it; in expandable mode
     * only that one pass recomputes the content.
     */
    private boolean mRelayout = false;
    /**
     * True only after setMoreLayout trimmed the text; in expandable mode the toggle ignores clicks
     * while it is false.
     */
    private boolean mHaveMore = false;
    private boolean mIsExpanded = false;
    private boolean mResetMoreText = false;// 最后一行放不下“收起全文”时，展开后把more放到正文下方
    private TextPaint mPaint;
    private boolean isDebug = false;
    private boolean mShowUrl = false;

    /**
     * Placement modes for the toggle relative to the content view, applied by setMoreTextLocation.
     */
    private static final int ALIGN_BOTTOM_AND_LEFT = 0;
    private static final int ALIGN_BOTTOM_AND_RIGHT = 1;
    private static final int BELOW_AND_ALIGN_RIGHT = 2;
    private static final int BELOW_AND_ALIGN_LEFT = 3;
    private int type;
    private int gravity;
    private int lineCount;
    /**
     * Full text of the item; onMeasure overwrites it with the text the layout currently holds, and
     * setMoreLayout indexes into it with that layout's line offsets.
     */
    private String text;
    private float textSize;
    private int textColor;
    private String moreText;
    private float moreSize;
    private int moreColor;
    private String url;
    private String dynamicType;
    private String projectId;
    private String employId;
    /**
     * What setExpandableState last displayed, as opposed to mIsExpanded, which is only the
     * starting state copied from itemtype.
     */
    private boolean isOpen;
    private float mOneDp;
    private NewsContentItemType itemtype;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Pixel size of one dp, computed once; dp2Px multiplies by it.
        mOneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        // 按 R.styleable.ExpandableTextView 中属性的下标读取
        type = typedArray.getInteger(R.styleable.ExpandableTextView_expandableAction, TYPE_LINK);
        gravity = typedArray.getInteger(R.styleable.ExpandableTextView_expandableAlign, ALIGN_BOTTOM_AND_LEFT);
        lineCount = typedArray.getInteger(R.styleable.ExpandableTextView_expandableLines, 0);
        text = typedArray.getString(R.styleable.ExpandableTextView_expandableText);
        // getDimension returns pixels, and initView applies the sizes in COMPLEX_UNIT_PX, so the
        // default 15 means 15 pixels rather than 15 sp.
        textSize = typedArray.getDimension(R.styleable.ExpandableTextView_expandableTextSize, 15);
        textColor = typedArray.getColor(R.styleable.ExpandableTextView_expandableTextTint, Color.BLACK);
        moreText = typedArray.getString(R.styleable.ExpandableTextView_expandableToggleText);
        moreSize = typedArray.getDimension(R.styleable.ExpandableTextView_expandableToggleTextSize, 15);
        moreColor = typedArray.getColor(R.styleable.ExpandableTextView_expandableToggleTextTint, Color.BLUE);
        // All attribute values are copied into fields above, so the array can be returned to the
        // pool before initView reads them.
        typedArray.recycle();
        initView();

    }

    private void initView() {
        // With attachToRoot true the inflated children are added to this view, and rootView is
        // this view itself.
        View rootView = LayoutInflater.from(mContext).inflate
                (R.layout.expandable_tv_layout, this, true);
        mContentTv = rootView.findViewById(R.id.tv_description);
        mMoreTv = rootView.findViewById(R.id.tv_more);
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mContentTv.setTextColor(textColor);
        mMoreTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, moreSize);
        mMoreTv.setTextColor(moreColor);
        // Both children share this listener; onClick tells them apart by view id.
        mContentTv.setOnClickListener(this);
        mMoreTv.setOnClickListener(this);
    }

    /**
     * For example, on a density-3 screen mOneDp is 3, so dp2Px(2) gives 6 pixels.
     */
    private float dp2Px(float dp) {
        return mOneDp * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In expandable mode the content is worked out once per refreshData. Later passes would
        // read the collapsed text back from the layout.
        if (getVisibility() == GONE || (type == TYPE_EXPANDED && !mRelayout)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Cleared before measuring, so any later pass in expandable mode takes the early return
        // above.
        mRelayout = false;
        // This first measure gives mContentTv a Layout for the untrimmed text at the current
        // width, and the line offsets below come from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final Layout layout = mContentTv.getLayout();
        text = layout.getText().toString();
        // With no lines there is no last line to test, so the view is measured again and nothing
        // is placed.
        if (layout.getLineCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        switch (type) {
            case TYPE_LINK:
                setContentLinkState(layout);
                break;
            case TYPE_EXPANDED:
                setContentExpandableState(layout);
                break;
            case TYPE_DETAIL:
                setContentNoState(layout);
                break;
        }
        // Trimming the text or changing the toggle rules changes child sizes, so the view is
        // measured a second time.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 无收起展开
     * @param layout
     */
    private void setContentNoState(Layout layout) {
        // Detail mode: text over the limit is trimmed; otherwise "查看全文" sits at the bottom right
        // if it fits after the last line. At exactly mMaxLine lines it is trimmed when it doesn't
        // fit, and below fewer lines it drops below the text on the right. For example, with width
        // 1000, a last line of 800 and a label of 150, 950 fits, so it is placed bottom right.
        float contentWidth = getMeasuredWidth();
        int lineCount = layout.getLineCount();
        int minLine = layout.getLineStart(lineCount - 1);
        int maxLine = layout.getLineEnd(lineCount - 1);
        if (lineCount > mMaxLine) {
            setMoreLayout(contentWidth, layout.getLineStart(mMaxLine - 1), layout
                    .getLineEnd(mMaxLine - 1));
        } else if (lineCount == mMaxLine) {
            float moreWidth = mMoreTv.getPaint().measureText("查看全文") + mMoreTv.getPaddingLeft()
                    + mMoreTv.getPaddingRight();
            if (layout.getLineWidth(lineCount - 1) + moreWidth <= contentWidth) {
                setMoreTextLocation(ALIGN_BOTTOM_AND_RIGHT);
            } else {
                setMoreLayout(contentWidth, layout.getLineStart(mMaxLine - 1), layout
                        .getLineEnd(mMaxLine - 1));
            }
        } else {
            float moreWidth = mMoreTv.getPaint().measureText("查看全文") + mMoreTv.getPaddingLeft() +
                    mMoreTv.getPaddingRight();
            if (layout.getLineWidth(lineCount - 1) + moreWidth <= contentWidth) {
                setMoreTextLocation(ALIGN_BOTTOM_AND_RIGHT);
            } else {
                setMoreTextLocation(BELOW_AND_ALIGN_RIGHT);
            }
        }
    }

    /**
     * 作为一般的链接
     *
     * @param layout
     */
    private void setContentLinkState(Layout layout) {
        // Link mode: the toggle shows only when showUrl was passed as true, and gets a link icon
        // on its left.
        float contentWidth = getMeasuredWidth();
        int lineCount = layout.getLineCount();
        if (mShowUrl) {
            mMoreTv.setVisibility(VISIBLE);
        } else {
            mMoreTv.setVisibility(GONE);
        }

        Drawable drawable = getResources().getDrawable(R.drawable.ic_card_link);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        mMoreTv.setCompoundDrawables(drawable, null, null, null);
        float moreWidth = mMoreTv.getPaint().measureText("查看详情") + mMoreTv.getPaddingLeft() +
                mMoreTv.getPaddingRight();
        float lineWidth = layout.getLineWidth(lineCount - 1);
        float margin = dp2Px(2);
        // The label must fit after the last line, leaving a 2dp gap, the icon width and twice the
        // drawable padding. With width 1000, gap 6, icon 40 and padding 5 the limit is 944; a line
        // of 600 plus a label of 200 is 800, so the label goes inline with a left margin of 606.
        if ((lineWidth + moreWidth) <= contentWidth - margin - drawable.getMinimumWidth() -
                mMoreTv.getCompoundDrawablePadding() * 2) {
            setMoreTextLocation(ALIGN_BOTTOM_AND_LEFT);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMoreTv
                    .getLayoutParams();
            lp.setMargins((int) (lineWidth + margin), 0, 0, 0);
            mMoreTv.setLayoutParams(lp);
        } else {
            setMoreTextLocation(BELOW_AND_ALIGN_LEFT);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMoreTv
                    .getLayoutParams();
            // Placed under the text, with a top gap equal to the content's extra line spacing so
            // it reads like one more line.
            lp.setMargins(0, (int) mContentTv.getLineSpacingExtra(), 0, 0);
            mMoreTv.setLayoutParams(lp);
        }
    }

    private void log(String logStr) {
        if (isDebug) {
            Log.i("ExpandableTextView", logStr);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void refreshData(int type,String text, int maxLine, String url,
                            boolean showUrl,String dynamicType,String projectId,String employId,
                            NewsContentItemType itemtype) {
        // mRelayout makes the next onMeasure recompute the layout, and setText below requests that
        // layout. itemtype must not be null, because its isExpanded flag is read here.
        mRelayout = true;
        this.type=type;
        this.url = url;
        this.dynamicType=dynamicType;
        this.projectId=projectId;
        this.employId=employId;
        this.itemtype=itemtype;
        this.text = text;
        mResetMoreText = false;
        // Visibility and the compound icon are reset because link mode changes both, and a
        // recycled view may carry them over from an earlier item.
        mMoreTv.setVisibility(VISIBLE);
        mMoreTv.setCompoundDrawables(null, null, null, null);
        this.mShowUrl = showUrl;
        this.mMaxLine = maxLine;
        mIsExpanded=itemtype.isExpanded;
        mContentTv.setText(text);
        mMoreTv.setText(getMoreTextFromType());
    }

    /**
     * Returns the label for the current mode, or an empty string if the type is none of the three.
     */
    private String getMoreTextFromType(){
        String str="";
        switch (type) {
            case TYPE_LINK:
                str= mContext.getString(R.string.see_detail);
                break;
            case TYPE_EXPANDED:
                str=mContext.getString(R.string.open_text);
                break;
            case TYPE_DETAIL:
                str=mContext.getString(R.string.see_full_text);
        }
        return str;
    }

    private void setContentExpandableState(Layout layout) {
        // Expandable mode works with the full text. mResetMoreText is set when "收起全文" would not
        // fit after the last line, so the expanded view puts the toggle below. More than mMaxLine
        // lines means trimming. At exactly mMaxLine lines, the text is trimmed only if "展开全文"
        // doesn't fit after the last line. Fewer lines means no toggle at all.
        float contentWidth = getMeasuredWidth();
        int lineCount = layout.getLineCount();
        int minLine = layout.getLineStart(lineCount - 1);
        int maxLine = layout.getLineEnd(lineCount - 1);
        float moreWidth = mMoreTv.getPaint().measureText("收起全文") + mMoreTv.getPaddingLeft() +
                mMoreTv.getPaddingRight();
        float lineWidth = layout.getLineWidth(lineCount - 1);
        if (lineWidth + moreWidth > contentWidth) {
            mResetMoreText = true;
        }
        if (lineCount > mMaxLine) {
            setMoreLayout(contentWidth, layout.getLineStart(mMaxLine - 1), layout
                    .getLineEnd(mMaxLine - 1));
        } else if (lineCount == mMaxLine) {
            moreWidth = mMoreTv.getPaint().measureText("展开全文") + mMoreTv.getPaddingLeft() + mMoreTv
                    .getPaddingRight();
            if (layout.getLineWidth(lineCount - 1) + moreWidth <= contentWidth) {
                mShortText = text;
                mHaveMore = false;
                mMoreTv.setVisibility(GONE);
            } else {
                mMoreTv.setVisibility(VISIBLE);
                setMoreLayout(contentWidth, layout.getLineStart(mMaxLine - 1), layout
                        .getLineEnd(mMaxLine - 1));
            }
        } else {
            mShortText = text;
            mHaveMore = false;
            mMoreTv.setVisibility(GONE);
        }
        // Applies the stored open state last, so a rebound item opens directly in the state its
        // itemtype remembers.
        setExpandableState(mIsExpanded);
    }

    private void setMoreLayout(float contentWidth, int startPos, int endPos) {
        boolean needEllipsis = true;
        // The room is always measured with "查看全文", whatever label the toggle actually shows.
        float moreWidth = calculateTextWidth(mMoreTv, "查看全文");
        float targetWidth = calculateTextWidth(mContentTv, text.substring(startPos, endPos));
        if ((targetWidth + moreWidth) <= contentWidth) {
            needEllipsis = false;
        } else {
            String ellipsis = "... ";
            moreWidth = calculateTextWidth(mMoreTv, ellipsis + "查看全文");
            // Drops one character at a time from the end of the target line until that part, plus
            // the ellipsis and the label, fits. For example, with width 1000, a label with
            // ellipsis of 200, and a line of 900, it stops at the first end offset whose width is
            // at most 800. If nothing fits, it stops at the line start.
            for (; endPos > startPos; endPos--) {
                CharSequence subSequence = text.subSequence(startPos, endPos);
                targetWidth = calculateTextWidth(mContentTv, subSequence.toString());
                if (targetWidth + moreWidth <= contentWidth) {
                    break;
                }
            }
        }
        mShortText = text.substring(0, endPos);
        // A trailing newline is removed so the ellipsis stays on the cut line instead of starting
        // a new one.
        if (mShortText.endsWith("\n")) {
            mShortText = mShortText.substring(0, mShortText.length() - 1);
        }
        if (needEllipsis) {
            mShortText += "... ";
        }
        // Replacing the text here is why expandable mode must not recompute on later passes: the
        // layout would then hold the trimmed text.
        mContentTv.setText(mShortText);
        setMoreTextLocation(ALIGN_BOTTOM_AND_RIGHT);
        mHaveMore = true;
    }

    /**
     * Uses the TextView's own paint, so widths match that view's text size.
     */
    private float calculateTextWidth(TextView tv, String str) {
        return tv.getPaint().measureText(str);
    }

    /**
     * Switches state at once, without animating.
     */
    private void animationOpen() {
        setExpandableState(true);
    }

    private void animationClose() {
        setExpandableState(false);
    }

    private void setExpandableState(boolean open) {
        if (open) {
            isOpen=true;
            mContentTv.setText(text);
            // The toggle moves below only when mResetMoreText is set; otherwise it keeps the
            // placement it already had.
            resetMoreTextLocation();
            // These hard-coded labels replace the one set from resources in refreshData.
            mMoreTv.setText("收起全文");
        } else {
            isOpen=false;
            mContentTv.setText(mShortText);
            setMoreTextLocation(ALIGN_BOTTOM_AND_RIGHT);
            mMoreTv.setText("展开全文");
        }
    }

    @SuppressLint("NewApi")
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Animates a view's height from start to end, writing each frame's value into its layout
        // params.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            setLayoutParams(view, value);
        });
        return animator;
    }

    private void setLayoutParams(View view, int h) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = h;
        view.setLayoutParams(layoutParams);
    }


    private void resetMoreTextLocation() {
        if (mResetMoreText) {
            setMoreTextLocation(BELOW_AND_ALIGN_RIGHT);
        }
    }

    private void setMoreTextLocation(int gravityMode) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMoreTv.getLayoutParams();
        // All four rules are cleared first so a new placement never combines with an old one, such
        // as ALIGN_BOTTOM together with BELOW. removeRule needs API 17, which is the level the
        // constructors require.
        lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
        lp.removeRule(RelativeLayout.BELOW);
        switch (gravityMode) {
            case ALIGN_BOTTOM_AND_LEFT:
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, mContentTv.getId());
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case BELOW_AND_ALIGN_LEFT:
                lp.addRule(RelativeLayout.BELOW, mContentTv.getId());
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case ALIGN_BOTTOM_AND_RIGHT:
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, mContentTv.getId());
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case BELOW_AND_ALIGN_RIGHT:
                lp.addRule(RelativeLayout.BELOW, mContentTv.getId());
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }
        mMoreTv.setLayoutParams(lp);
    }

    private void setExpandableMark(boolean isExpanded){
        // Stores the flag on the item data, which refreshData reads back as mIsExpanded when the
        // view is bound again.
        this.itemtype.isExpanded=isExpanded;
    }

    public void setContentTextClick() {
        // Expandable mode does nothing on a content click, and any other card type in detail mode
        // is ignored as well.
        switch (type) {
            case TYPE_LINK:
                if (mContentListener!=null)
                    mContentListener.onContentClick();
                break;
            case TYPE_DETAIL:
                if (itemtype!=null){
                    //卡片点击埋点
                    switch (itemtype.cardType) {
                        case "2":
                            IntelligenceTrance.buryPointArticleCard(itemtype);
                            PageSkipUtils.onSkipByProtocol(mContext, url);
                            break;
                        case "7":
                            IntelligenceTrance.buryPointQACard(itemtype);
                            PageSkipUtils.onSkipByProtocol(mContext, url);
                            break;
                        case "3":
                            IntelligenceTrance.buryPointProjectNews(itemtype.cardType, itemtype.fragmentPageType, itemtype.originalIndex,
                                    itemtype.infoID, projectId, 1);
                            // The activity starts only when the id, type and project are all
                            // non-empty. Integer.parseInt throws if dynamicType is not numeric.
                            if (!TextUtils.isEmpty(itemtype.infoID) && !TextUtils.isEmpty(dynamicType) && !TextUtils.isEmpty(projectId)) {
                                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                                intent.putExtra("news_id", itemtype.infoID);
                                intent.putExtra("news_type", Integer.parseInt(dynamicType));
                                intent.putExtra("project", projectId);
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Only link mode calls this listener; if it stays null, content clicks in that mode do
     * nothing.
     */
    public void setOnContentClickListener(OnContentClickListener contentListener) {
        this.mContentListener=contentListener;
    }

    public void setMoreTextClick() {
        // In link mode itemtype must not be null, since it is dereferenced for tracking after the
        // URL is opened.
        switch (type) {
            case TYPE_LINK:
                PageSkipUtils.onSkipByProtocol(mContext, url);
                IntelligenceTrance.buryPointClickUrl(itemtype, "1", itemtype.videoId);
                break;
            case TYPE_EXPANDED:
                if (mHaveMore) {
                    // The mark is flipped first, while isOpen still holds the old state and so
                    // picks which branch runs.
                    setExpandableMark(!isOpen);
                    if (isOpen) {
                        IntelligenceTrance.buryFoldClick(itemtype.fragmentPageType, itemtype.originalIndex, itemtype.infoID, employId,itemtype.infoID, projectId, itemtype.cardType);
                        animationClose();
                    } else {
                        IntelligenceTrance.buryUnFoldClick(itemtype.fragmentPageType, itemtype.originalIndex, itemtype.infoID, employId, itemtype.infoID, projectId, itemtype.cardType);
                        animationOpen();
                    }
                }
                break;
            case TYPE_DETAIL:
                if (itemtype!=null){
                    IntelligenceTrance.buryPointViewMore(projectId,employId,itemtype);
                    switch (itemtype.cardType) {
                        case "2":
                            PageSkipUtils.onSkipByProtocol(mContext, url);
                            break;
                        case "7":
                            PageSkipUtils.onSkipByProtocol(mContext, url);
                            break;
                        case "3":
                            // This passes 2, where a content click on the same card type passes 1.
                            IntelligenceTrance.buryPointProjectNews(itemtype.cardType, itemtype.fragmentPageType, itemtype.originalIndex,
                                    itemtype.infoID, projectId, 2);
                            if (!TextUtils.isEmpty(itemtype.infoID) && !TextUtils.isEmpty(dynamicType) && !TextUtils.isEmpty(projectId)) {
                                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                                intent.putExtra("news_id", itemtype.infoID);
                                intent.putExtra("news_type", Integer.parseInt(dynamicType));
                                intent.putExtra("project", projectId);
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by child id to the handlers for the content or the toggle.
        switch (v.getId()) {
            case R.id.tv_description:
                setContentTextClick();
                break;
            case R.id.tv_more:
                setMoreTextClick();
                break;
        }
    }

    private OnContentClickListener mContentListener;


    /**
     * Callback through which the host receives content clicks in link mode.
     */
    public interface OnContentClickListener{
        void onContentClick();
    }
}
