package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * A flow of plain text chips, one per name, wrapping to the next line when full.
 */
public class CMFlowLayout extends FlowLayout {

    public CMFlowLayout(Context context) {
        super(context);
    }

    public CMFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(List<String> texts) {
        removeAllViews();
        if (texts == null) {
            return;
        }
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (String text : texts) {
            TextView chip = new TextView(getContext());
            chip.setText(text);
            chip.setPadding(padding, 0, padding, 0);
            addView(chip);
        }
    }
}
