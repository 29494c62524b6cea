package com.telroro.kanjiaestate.house.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.house.model.entity.ApartmentItemViewEntity;

/**
 * A house-type card: project, rooms, area and total price.
 */
public class ApartmentItemView extends AppCompatTextView {

    public ApartmentItemView(Context context) {
        super(context);
    }

    public ApartmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ApartmentItemViewEntity entity) {
        setText(entity.getProjectName() + " " + entity.getSummary() + " " + entity.getAcreage() + "\n"
                + entity.getPrice() + entity.getUnit());
    }
}
