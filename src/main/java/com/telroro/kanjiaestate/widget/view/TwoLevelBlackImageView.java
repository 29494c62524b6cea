package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dark cover over the second floor's picture, moved with it.
 */
public class TwoLevelBlackImageView extends TwoLevelImageView {

    public TwoLevelBlackImageView(Context context) {
        super(context);
    }

    public TwoLevelBlackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
