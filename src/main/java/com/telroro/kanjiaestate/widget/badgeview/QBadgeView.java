package com.telroro.kanjiaestate.widget.badgeview;

import android.content.Context;
import android.view.View;

/**
 * Badge (red dot with a count) over a tab icon. MainActivity only holds a reference to one.
 */
public class QBadgeView extends View {

    public QBadgeView(Context context) {
        super(context);
    }
}
