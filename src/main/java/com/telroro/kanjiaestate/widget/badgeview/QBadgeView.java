package com.telroro.kanjiaestate.widget.badgeview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

/**
 * A badge (a count on a small mark) laid over a tab.
 */
public class QBadgeView extends AppCompatTextView {

    public QBadgeView(Context context) {
        super(context);
    }
}
