/*
 * Lays out a row of equal-width tab titles, each a centred single-line label with a right-side
 * drawable inside its own container, and tracks which tab is open. setTitles builds the tabs from
 * an array, a list or a TitleDataSource, resets both indices to 0 and gives each container its
 * index as view id. A click on an enabled indicator calls selectTab, which reports the index to
 * the OnTabClickListener, restores the previous tab through unselectTab and raises the new tab's
 * drawable level to 1. The titleSelected map decides whether a restored title keeps the selected
 * colour.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.callback.TitleDataSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFixedTabIndicator extends LinearLayout {

    private Context context;
    private int titleCount;
    private int measuredWidth;
    private int measuredHeight;
    private int titleTextSize = 14;

    private String normalColor = "#031A1F";
    private String selectedColor = "#00C0EB";
    /**
     * Starts as 4 dp and is replaced by its pixel value in init, which runs once per instance.
     */
    private int drawablePadding = 4;
    /**
     * currentIndex is the open tab; lastIndex is the tab whose drawable was last raised and the
     * one unselectTab restores next.
     */
    private int currentIndex;
    private int lastIndex;

    private OnTabClickListener itemClickListener ;
    /**
     * Maps a tab index to whether its title keeps the selected colour when restored; a missing key
     * counts as false.
     */
    private Map<Integer,Boolean> titleSelected = new HashMap<>();

    public HomeFixedTabIndicator(Context context) {
        this(context, null);
    }

    public HomeFixedTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFixedTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // Clears the skip-draw flag that view groups set by default, so onDraw is called.
        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        drawablePadding = SizeUtils.dp2px(drawablePadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached after each measure pass; nothing in this class reads them.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void setOnItemClickListener(OnTabClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //需指定几个item,刷新界面
    public void setTitles(String[] titles){
        setTitles(Arrays.asList(titles));
    }

    public void setTitles(List<String> titles){
        // A null or empty list throws IllegalStateException, whereas the TitleDataSource overload
        // just returns on null.
        if(null == titles || titles.isEmpty()){
            throw new IllegalStateException("Items数量为空");
        }
        // currentIndex and lastIndex return to 0 on a rebuild.
        removeAllViews();
        currentIndex = 0;
        lastIndex = 0;
        titleCount = titles.size();
        for(int i=0;i<titleCount;i++){
            addView(createTitleView(titles.get(i),i));
        }
        postInvalidate();
    }

    private View createTitleView(String title, final int index) {
        RelativeLayout container = new RelativeLayout(context);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        textView.setTextColor(Color.parseColor(normalColor));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        Drawable drawable = getResources().getDrawable(R.drawable.icon_filter_normal);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        textView.setCompoundDrawablePadding(drawablePadding);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = SizeUtils.dp2px(7.0F);
        layoutParams.rightMargin = SizeUtils.dp2px(7.0F);
        container.addView(textView,layoutParams);
        // The index used as view id is how onTabClick knows which tab was hit, and getTitleView
        // relies on the TextView being child 0 of this container.
        container.setId(index);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // With weight 1 on every container, the row's width is split evenly among the tabs.
        params.weight = 1;
        params.gravity = Gravity.CENTER;
        container.setLayoutParams(params);
        //内容充满，设置大小和layout_gravity
        container.setOnClickListener(view -> onTabClick(view));
        return container;
    }

    private void onTabClick(View view) {
        // A disabled indicator ignores clicks, but selectTab can still be called directly.
        if(isEnabled()){
            selectTab(view.getId());
        }
    }

    public void selectTab(int newIndex){
        TextView newTextView = getTitleView(newIndex);
        if(itemClickListener != null){
            itemClickListener.onTabSelected(newIndex);
        }
        // The listener has already been called, so clicking the open tab again still reports it.
        // Because lastIndex is 0 after a rebuild, selecting tab 0 first returns here without
        // raising its drawable.
        if(newIndex == lastIndex){
            return;
        }
        currentIndex = newIndex;
        unselectTab(lastIndex);
        // Index 2 of getCompoundDrawables is the right-side drawable set in createTitleView; level
        // 1 is used for the opened tab and 0 for a restored one.
        newTextView.getCompoundDrawables()[2].setLevel(1);//设置drawable状态
        lastIndex = newIndex;
    }

    public void unselectTab(int index){
        TextView textView = getTitleView(index);
        // Text colour changes only here, on the tab being left; selectTab does not recolour the
        // newly opened title.
        if(titleSelected.containsKey(index) && titleSelected.get(index)){
            textView.setTextColor(Color.parseColor(selectedColor));
        }else {
            textView.setTextColor(Color.parseColor(normalColor));
        }
        textView.getCompoundDrawables()[2].setLevel(0);//设置drawable状态
    }

    public TextView getTitleView(int tab){
        // Tab indices match child order because setTitles adds the containers in index order.
        ViewGroup tabLayout = (ViewGroup) getChildAt(tab);
        return (TextView) tabLayout.getChildAt(0);
    }

    public interface OnTabClickListener {
        void onTabSelected(int position);
    }

    public void setTitleSelected(Map<Integer, Boolean> titleSelected) {
        this.titleSelected = titleSelected;
    }

    public void setTitles(TitleDataSource dataSource) {
        if(null == dataSource){
            return;
        }
        removeAllViews();
        currentIndex = 0;
        lastIndex = 0;
        titleCount = dataSource.getCount();
        for(int i=0;i<titleCount;i++){
            addView(createTitleView(dataSource.getTitle(i),i));
        }
        postInvalidate();
    }

    //获取当前指示器位置
    public int getCurrentIndicatorPosition() {
        return currentIndex;
    }

    public void setIndicatorPosition(int position) {
        // Only currentIndex changes; lastIndex and the drawables stay as they were, so the next
        // selectTab still restores the old lastIndex.
        currentIndex = position;
    }

    //获取上一个指示器位置
    public int getLastIndicatorPosition() {
        return lastIndex;
    }
}
