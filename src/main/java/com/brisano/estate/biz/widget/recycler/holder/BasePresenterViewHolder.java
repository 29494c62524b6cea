/*
 * Row holder that also carries a presenter; MultiTypeAdapter fills mPresenter from its
 * getPresenter when creating the holder, and getPresenter throws if it was never set.
 */
package com.brisano.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;

/**
 * 【接口】RecycleView ViewHolder基类(带Presenter)
 * <p>
 * VM 对应视图实体
 * P 对应 Presenter
 */

public abstract class BasePresenterViewHolder<VM extends ViewModel, P> extends BaseViewHolder<VM> {
    public P mPresenter;

    public BasePresenterViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @NonNull
    public final P getPresenter() {
        if (mPresenter == null) {
            // Not set until onCreateViewHolder runs, so calling this from the holder's constructor
            // throws.
            throw new RuntimeException();
        }
        return mPresenter;
    }
}
