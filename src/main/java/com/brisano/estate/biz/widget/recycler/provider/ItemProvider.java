package com.brisano.estate.biz.widget.recycler.provider;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 【接口】一种 Item 的视图类型、布局和 ViewHolder 的提供者，由 MultiTypeAdapter 按 viewType 注册
 */
public interface ItemProvider<VH extends BaseViewHolder> {
    int viewType();

    @LayoutRes
    int layoutResID();

    @NonNull
    VH newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter);
}
