package com.telroro.kanjiaestate.housedetail.view.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Count-down shown on a project's special-offer banner; its listener hears when the offer ends.
 */
public class BannerCountDownView extends AppCompatTextView {

    public interface OnBannerCountDownFinishListener {
        void onFinish();
    }

    public BannerCountDownView(Context context) {
        super(context);
    }

    public BannerCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
