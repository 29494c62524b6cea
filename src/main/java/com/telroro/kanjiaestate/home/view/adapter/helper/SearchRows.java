package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * Adds one clickable text row to a section of the search page.
 */
public final class SearchRows {
    private SearchRows() {
    }

    public static void addRow(ViewGroup parent, CharSequence text, View.OnClickListener listener) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_search_row, parent, false);
        row.setText(text);
        row.setOnClickListener(listener);
        parent.addView(row);
    }
}
