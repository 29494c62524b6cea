package com.fentenor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * Positions of list items on screen, and view values that need care to read.
 */
public class LayoutPositions {

    public static int findFirstVisiblePosition(RecyclerView view) {
        return view.getChildCount() == 0 ? RecyclerView.NO_POSITION
                : view.getChildAdapterPosition(view.getChildAt(0));
    }

    public static int findLastVisiblePosition(RecyclerView view) {
        return view.getChildCount() == 0 ? RecyclerView.NO_POSITION
                : view.getChildAdapterPosition(view.getChildAt(view.getChildCount() - 1));
    }

    public static boolean isInvalid(int position) {
        return position == RecyclerView.NO_POSITION;
    }

    public static boolean isInList(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof AbsListView || parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Never null: a view without a hint gives "".
     */
    public static String getHint(TextView textView) {
        CharSequence hint = textView.getHint();
        return hint == null ? "" : hint.toString();
    }

    public static void setHint(TextView textView, String hint) {
        textView.setHint(hint);
    }
}
