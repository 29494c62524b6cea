package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RoomFilterView_ViewBinding implements Unbinder {
    private RoomFilterView target;
    private View viewTvCancel;
    private View viewTvEnsure;

    public RoomFilterView_ViewBinding(final RoomFilterView target, View source) {
        this.target = target;

        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room_filter, "field 'mRvRoom'", RecyclerView.class);
        View viewTvCancelLocal = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickDone'");
        viewTvCancel = viewTvCancelLocal;
        viewTvCancelLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDone(p0);
            }
        });
        View viewTvEnsureLocal = Utils.findRequiredView(source, R.id.tv_ensure, "method 'clickDone'");
        viewTvEnsure = viewTvEnsureLocal;
        viewTvEnsureLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDone(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRoom = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvEnsure.setOnClickListener(null);
        viewTvEnsure = null;
    }
}
