/*
 * Base row holder for MultiTypeAdapter. Binding stores the row's view model as a tag on the item
 * view, and the click and long-click listeners read that tag back and pass it to the typed onClick
 * and onLongClick hooks. The adapter lifecycle hooks are no-ops for subclasses to override. The
 * holder never registers itself as a listener, so a subclass must call setOnClickListener or
 * setOnLongClickListener with it.
 */
package com.brisano.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisano.estate.biz.R;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;

import java.util.List;

/**
 * 【接口】RecycleView ViewHolder基类
 * <p>
 * VM 对应视图实体
 */
public abstract class BaseViewHolder<VM extends ViewModel> extends RecyclerView.ViewHolder
        implements ItemViewHolder, ItemBinder<VM>, View.OnClickListener, View.OnLongClickListener {
    @NonNull
    public final MultiTypeAdapter mAdapter;

    public BaseViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    @Override
    public void bind(@NonNull VM viewModel, @NonNull List<Object> payloads) {
        bind(viewModel);
        // The payload overload is the one the adapter calls on every bind, so the tag always holds
        // the model last bound to this row.
        itemView.setTag(R.id.item_view_tag_key, viewModel);
    }

    @Override
    public void onClick(@NonNull View v) {
        final Object tag = itemView.getTag(R.id.item_view_tag_key);
        // A row that was never bound has no tag, and the click is ignored.
        if (tag instanceof ViewModel) {
            onClick(v, (VM) tag);
        }
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        final Object tag = itemView.getTag(R.id.item_view_tag_key);
        if (tag instanceof ViewModel) {
            return onLongClick(v, (VM) tag);
        }
        // False tells the view system the long click was not consumed.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MultiTypeAdapter adapter) {

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MultiTypeAdapter adapter) {

    }

    @Override
    public void onViewRecycled(@NonNull MultiTypeAdapter adapter) {

    }

    @Override
    public boolean onFailedToRecycleView(@NonNull MultiTypeAdapter adapter) {
        // Returning false lets RecyclerView discard the view instead of recycling it.
        return false;
    }

    @Override
    public void onClick(@NonNull View v, @NonNull VM viewModel) {

    }

    @Override
    public boolean onLongClick(@NonNull View v, @NonNull VM viewModel) {
        return false;
    }
}
