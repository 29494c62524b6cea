package com.brisano.estate.biz.widget.recycler.model;

import android.support.annotation.NonNull;

import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.brisano.estate.biz.widget.recycler.provider.ItemProvider;

import java.util.List;

/**
 * 【接口】RecycleView 多类型 Item 视图实体，同时是本类型的 ItemProvider
 * <p>
 * VH 对应 ViewHolder
 * VM 对应视图实体
 */
public abstract class ViewModel<VH extends BaseViewHolder, VM extends ViewModel> implements ItemProvider<VH> {
    /**
     * 列表中的下标
     */
    public int position;
    /**
     * 原始数据中的下标
     */
    public int originalIndex;

    public abstract long id();

    public void bindTo(@NonNull VH holder) {
    }

    public void bindTo(@NonNull VH holder, @NonNull List<Object> payloads) {
        bindTo(holder);
    }
}
