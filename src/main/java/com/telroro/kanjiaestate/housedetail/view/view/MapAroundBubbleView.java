package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 周边点在地图上的气泡：选中时蓝底白字，未选中时白底深色字。只用来绘成标注图标。
 */
public class MapAroundBubbleView extends TextView {

    public MapAroundBubbleView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(padding * 2, padding, padding * 2, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setIsSelected(false);
    }

    public void setIsSelected(boolean isSelected) {
        setSelected(isSelected);
        setBackgroundColor(isSelected ? Color.rgb(0x2F, 0x7B, 0xF6) : Color.WHITE);
        setTextColor(isSelected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
    }

    public void setName(String name) {
        setText(name);
    }
}
