/*
 * Shows one housing-news entry as an inflated layout of a title, a date, a content line and a
 * "new" badge. Both constructors inflate and bind the children. When XML attributes are present
 * they fill the texts and the badge, and the public setters change them afterwards.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class HouseDynamicView extends LinearLayout {
    private TextView mHouseDynamicTitle;
    private TextView mHouseDynamicDate;
    private TextView mHouseDynamicContent;
    private ImageView isNewImageView;

    public HouseDynamicView(Context context) {
        super(context);
        initView(null);
    }

    public HouseDynamicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's views as children, so the lookups
        // below search this view's own tree.
        inflate(getContext(), R.layout.sub_house_dynamic_item, this);
        mHouseDynamicTitle = (TextView) findViewById(R.id.sub_tv_dynamic_text);
        mHouseDynamicDate = (TextView) findViewById(R.id.sub_tv_date);
        mHouseDynamicContent = (TextView) findViewById(R.id.sub_tv_dynamic_content);
        isNewImageView = (ImageView) findViewById(R.id.sub_iv_is_new);

        // 如果属性不为空，则获取自定义的属性
        if (attrs != null) {
            initAttrs(attrs);
        }
    }

    private void initAttrs(AttributeSet attrs) {
        // 获取自定义的属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HouseDynamicView);
        // Styleable indices used here are 0 for the badge flag, 1 for the date, 2 for the title
        // and 3 for the content; an absent flag hides the badge.
        boolean isNew = typedArray.getBoolean(0, false);
        // GONE rather than INVISIBLE, so a hidden badge also gives up its space in the row.
        isNewImageView.setVisibility(isNew ? VISIBLE : GONE);
        // 标题
        CharSequence textTitleText = typedArray.getText(2);
        mHouseDynamicTitle.setText(textTitleText);
        // 日期
        CharSequence dateText = typedArray.getText(1);
        mHouseDynamicDate.setText(dateText);
        // 内容
        CharSequence contentText = typedArray.getText(3);
        mHouseDynamicContent.setText(contentText);
        typedArray.recycle();
    }

    public void setTitleText(String titleText) {
        // Null or empty strings are ignored, so these setters cannot clear a field and the
        // previous text stays.
        if (!TextUtils.isEmpty(titleText)) {
            mHouseDynamicTitle.setText(titleText);
        }
    }

    public void setDateText(String dateText) {
        if (!TextUtils.isEmpty(dateText)) {
            mHouseDynamicDate.setText(dateText);
        }
    }

    public void setContentText(String contentText) {
        if (!TextUtils.isEmpty(contentText)) {
            mHouseDynamicContent.setText(contentText);
        }
    }

    public void setIsNewVisibility(boolean isNew) {
        isNewImageView.setVisibility(isNew ? VISIBLE : GONE);
    }


}
