package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The second floor's picture, moved up by the offset the pull has not yet reached.
 */
public class TwoLevelImageView extends AppCompatImageView {

    public TwoLevelImageView(Context context) {
        super(context);
    }

    public TwoLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateOffset(boolean animate, int offset) {
        if (animate) {
            animate().translationY(-offset).start();
        } else {
            setTranslationY(-offset);
        }
    }
}
