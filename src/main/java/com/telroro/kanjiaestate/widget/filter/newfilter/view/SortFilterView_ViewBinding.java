package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SortFilterView_ViewBinding implements Unbinder {
    private SortFilterView target;

    public SortFilterView_ViewBinding(final SortFilterView target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_sort_filter, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SortFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
