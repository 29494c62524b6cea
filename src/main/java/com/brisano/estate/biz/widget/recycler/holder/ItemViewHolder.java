/*
 * Row lifecycle callbacks that MultiTypeAdapter forwards to each holder, passing itself so the
 * holder can reach adapter state.
 */
package com.brisano.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;

import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;

/**
 * 【接口】RecycleView ViewHolder 生命周期管理
 */
public interface ItemViewHolder {
    void onViewAttachedToWindow(@NonNull MultiTypeAdapter adapter);

    void onViewDetachedFromWindow(@NonNull MultiTypeAdapter adapter);

    void onViewRecycled(@NonNull MultiTypeAdapter adapter);

    boolean onFailedToRecycleView(@NonNull MultiTypeAdapter adapter);
}
