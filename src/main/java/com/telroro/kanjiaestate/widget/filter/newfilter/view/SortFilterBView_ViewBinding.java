package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SortFilterBView_ViewBinding implements Unbinder {
    private SortFilterBView target;

    public SortFilterBView_ViewBinding(final SortFilterBView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_filter_sort, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SortFilterBView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
