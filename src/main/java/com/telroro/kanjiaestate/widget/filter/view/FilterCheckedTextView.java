package com.telroro.kanjiaestate.widget.filter.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

/**
 * A filter option: blue and bold when checked.
 */
public class FilterCheckedTextView extends AppCompatCheckedTextView {

    public FilterCheckedTextView(Context context) {
        super(context);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTextColor(getResources().getColor(checked ? R.color.color_00c0eb : R.color.color_031A1F));
        getPaint().setFakeBoldText(checked);
    }
}
