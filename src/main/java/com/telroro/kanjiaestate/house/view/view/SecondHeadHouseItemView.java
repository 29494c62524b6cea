package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;

/**
 * A second-hand house row.
 */
public class SecondHeadHouseItemView extends AppCompatTextView {

    public SecondHeadHouseItemView(Context context) {
        super(context);
    }

    public SecondHeadHouseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(SecondHandHouseEntity house) {
        setText(getContext().getString(R.string.chat_second_hand_house) + " " + house.getId());
    }
}
