/*
 * A list row with a title, an optional detail text, an optional leading icon and a trailing arrow,
 * built by inflating a layout into this LinearLayout. Construction binds the child views, applies
 * XML attributes when present, and then wires click handling. Callers then adjust texts, colors
 * and visibility through the setters and register title and detail callbacks. Clicks go through
 * fixed internal handlers that read the callback fields at click time, so callbacks can be
 * registered or replaced after construction.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class SubItemTextView extends LinearLayout {

    public static final String BRACKETS_LEFT = " (";
    public static final String BRACKETS_RIGHT = ")";

    private ImageView arrowImageView;
    private TextView titleTextView;
    private TextView detailTextView;
    private LinearLayout detailLayout;

    public SubItemTextView(Context context) {
        super(context);
        initView(null);
    }

    public SubItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Returns the arrow view itself, so callers can change more of it than the visibility setter
     * allows.
     */
    public ImageView getArrowImageView() {
        return arrowImageView;
    }

    /**
     * The child views are looked up here after inflation, so they are set with either constructor.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.sub_text_list_item, this);
        arrowImageView = (ImageView) findViewById(R.id.sub_iv_arrow);
        titleTextView = (TextView) findViewById(R.id.sub_tv_title);
        detailTextView = (TextView) findViewById(R.id.sub_tv_detail);
        detailLayout = (LinearLayout) findViewById(R.id.sub_ll_detail);
        //如果属性不为空，获取自定义的属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SubItemTextView);
            initAttrs(typedArray);
            typedArray.recycle();
        }
        initListener();
    }

    public void setDetail(String detail) {
        detailTextView.setText(detail);
    }

    public void setDetailVisibility(int visibility) {
        detailTextView.setVisibility(visibility);
    }

    public void setDetailBackground(int resId) {
        detailTextView.setBackgroundResource(resId);
    }

    /**
     * 设置这个TextView中内容的最大范围，超过这个范围则换行
     *
     * @param maxWidth 最大宽度,单位：像素
     */
    public void setDetailMaxWidth(@Px int maxWidth) {
        detailTextView.setMaxWidth(maxWidth);
    }

    /**
     * 设置这个TextView可以换行
     */
    public void setDetailMultiLine() {
        detailTextView.setSingleLine(false);
    }

    public void setDetailColor(int color) {
        detailTextView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(color);
    }

    public String getTitle() {
        return titleTextView.getText().toString();
    }

    public String getDetail() {
        return detailTextView.getText().toString();
    }

    public void setArrowVisibility(int visibility) {
        arrowImageView.setVisibility(visibility);
    }

    private void initAttrs(TypedArray typedArray) {
        // 箭头
        boolean isArrowVisible = typedArray.getBoolean(0, true);
        arrowImageView.setVisibility(isArrowVisible ? VISIBLE : GONE);
        // 标题
        CharSequence textTitle = typedArray.getText(1);
        titleTextView.setText(textTitle);
        // A missing color attribute falls back to the app's color resource, so rows without one
        // still get default title and detail colors.
        int titleColor = typedArray.getColor(2, getResources().getColor(R.color.color_031a1f));
        titleTextView.setTextColor(titleColor);
        // 详情
        CharSequence textDetail = typedArray.getText(3);
        detailTextView.setText(textDetail);
        int detailColor = typedArray.getColor(4, getResources().getColor(R.color.color_909799));
        detailTextView.setTextColor(detailColor);
        // 小标识
        Drawable drawable = typedArray.getDrawable(5);
        //此处有一个重要的方法，否则无法显示图像
        if (drawable != null) {
            // setCompoundDrawables draws the drawable within its current bounds, so they are set
            // to its minimum size first; with no icon attribute the title's drawables are left
            // untouched.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            // Only the left slot gets the icon; passing null clears the other three.
            titleTextView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private TitleOnClickListener mTitleOnClickListener;
    private DetailOnClickListener mDetailOnClickListener;

    private void initListener() {
        //初始化标题的监听
        titleTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes a title click do nothing until a callback is set, and
                // setting null later turns it off again.
                if (mTitleOnClickListener != null) {
                    mTitleOnClickListener.onClick(v);
                }
            }
        });

        //初始化详情的监听
        if (detailTextView.getVisibility() == VISIBLE) {
            // The handler sits on the surrounding detail layout, so a click anywhere in that area,
            // not only on the text, is reported with that layout as the view.
            detailLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDetailOnClickListener != null) {
                        mDetailOnClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setTitleOnClickListener(TitleOnClickListener titleOnClickListener) {
        this.mTitleOnClickListener = titleOnClickListener;
    }

    public void setDetailOnClickListener(DetailOnClickListener detailOnClickListener) {
        this.mDetailOnClickListener = detailOnClickListener;
    }

    public interface TitleOnClickListener {
        void onClick(View v);
    }

    public interface DetailOnClickListener {
        void onClick(View v);
    }

}
