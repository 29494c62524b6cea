package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class AllFilterView_ViewBinding implements Unbinder {
    private AllFilterView target;

    public AllFilterView_ViewBinding(final AllFilterView target, View source) {
        this.target = target;

        target.mResetTv = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mResetTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_filter_all, "field 'mRecyclerView'", RecyclerView.class);
        target.mSeeProjectTv = Utils.findRequiredViewAsType(source, R.id.tv_see_project, "field 'mSeeProjectTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AllFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResetTv = null;
        target.mRecyclerView = null;
        target.mSeeProjectTv = null;
    }
}
