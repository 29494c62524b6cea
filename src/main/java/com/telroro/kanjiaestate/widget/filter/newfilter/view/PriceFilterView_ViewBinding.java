package com.telroro.kanjiaestate.widget.filter.newfilter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class PriceFilterView_ViewBinding implements Unbinder {
    private PriceFilterView target;
    private View viewTvCancel;
    private View viewTvEnsure;

    public PriceFilterView_ViewBinding(final PriceFilterView target, View source) {
        this.target = target;

        target.mRvPrices = Utils.findRequiredViewAsType(source, R.id.rv_prices_filter, "field 'mRvPrices'", RecyclerView.class);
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
        PriceFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPrices = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvEnsure.setOnClickListener(null);
        viewTvEnsure = null;
    }
}
