/*
 * Adapter for a RecyclerView whose rows can have different layouts: each row's view model reports
 * a view type, and the provider registered under that type inflates the row and creates its
 * holder. Subclasses register providers from the constructor, feed data through refresh and
 * loadMore, and supply a presenter when any holder extends BasePresenterViewHolder. The adapter
 * binds each model to its holder and forwards the holder lifecycle callbacks. It also records the
 * RecyclerView it is attached to.
 */
package com.brisano.estate.biz.widget.recycler.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brisano.estate.biz.widget.recycler.holder.BasePresenterViewHolder;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;
import com.brisano.estate.biz.widget.recycler.provider.ItemProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【接口】RecycleView 多类型 Item adapter
 * <p>
 * VM 对应视图实体
 * P 对应 Presenter
 */
public abstract class MultiTypeAdapter<VM extends ViewModel, P> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Set only while the adapter is attached to a RecyclerView; read through getRecyclerView.
     */
    public RecyclerView mRecyclerView;
    /**
     * Kept apart from the list size: refresh sets it to the caller's count and loadMore adds to
     * it, so it can differ from getItemCount.
     */
    public int originalSize;
    @NonNull
    public final Context mContext;
    @NonNull
    public final Map<Integer, ItemProvider> mItemProviderMap;
    @NonNull
    public final List<VM> mViewModelList;

    public MultiTypeAdapter(@NonNull Context context) {
        mContext = context;
        mItemProviderMap = new HashMap<>();
        mViewModelList = new ArrayList<>();
        // Runs inside the base constructor, before any subclass constructor body, so subclass
        // fields assigned there are not yet set when providers register.
        registerItemProviders();
    }

    /**
     * 注册item
     */
    protected abstract void registerItemProviders();

    /**
     * 注册listViewItem
     */
    public final void registerItemProvider(@NonNull ItemProvider itemProvider) {
        // A second provider with the same view type replaces the first.
        mItemProviderMap.put(itemProvider.viewType(), itemProvider);
    }

    /**
     * 添加新数据，刷新
     */
    public void refresh(List<VM> items, int count) {
        // For example, refresh with 10 items and count 20, then loadMore with 5 items and count 5,
        // leaves 15 rows and originalSize 25.
        originalSize = count;
        mViewModelList.clear();
        mViewModelList.addAll(items);
        // Rebinds every row; no finer-grained change notification is sent.
        notifyDataSetChanged();
    }

    /**
     * 更多数据
     */
    public void loadMore(List<VM> items, int count) {
        originalSize += count;
        mViewModelList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemProvider provider = mItemProviderMap.get(viewType);
        if (provider == null) {
            // A model whose view type has no registered provider ends here.
            throw new RuntimeException();
        }

        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        final BaseViewHolder viewHolder = provider.newViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.layoutResID(), parent, false), this);
        if (viewHolder instanceof BasePresenterViewHolder) {
            final BasePresenterViewHolder presenterViewHolder = (BasePresenterViewHolder) viewHolder;
            // The default getPresenter returns null, so a subclass using presenter holders must
            // override it or creation throws just below.
            presenterViewHolder.mPresenter = this.getPresenter();
            if (presenterViewHolder.mPresenter == null) {
                throw new RuntimeException();
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The model's bindTo runs before the holder's bind for the same position.
        mViewModelList.get(position).bindTo(holder);
        holder.bind(mViewModelList.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload, with an empty payload list on a full rebind, so it is
        // the path that reaches BaseViewHolder's payload bind.
        mViewModelList.get(position).bindTo(holder, payloads);
        holder.bind(mViewModelList.get(position), payloads);
    }

    @Override
    public int getItemViewType(int position) {
        final VM viewModel = mViewModelList.get(position);
        if (viewModel == null) {
            throw new NullPointerException();
        }
        return viewModel.viewType();
    }

    @Override
    public long getItemId(int position) {
        final VM viewModel = mViewModelList.get(position);
        if (viewModel == null) {
            throw new NullPointerException();
        }
        // RecyclerView uses this id only when the adapter has stable ids enabled.
        return viewModel.id();
    }

    @Override
    public int getItemCount() {
        return mViewModelList.size();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // The lifecycle callbacks below pass the adapter itself to the holder, which can then
        // reach shared state such as the RecyclerView.
        holder.onViewRecycled(this);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseViewHolder holder) {
        return holder.onFailedToRecycleView(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        holder.onViewAttachedToWindow(this);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        holder.onViewDetachedFromWindow(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @NonNull
    public final RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            // Throws when called before attachment or after detachment.
            throw new RuntimeException();
        }
        return mRecyclerView;
    }

    @Nullable
    protected P getPresenter() {
        // Default when no presenter is needed; see the check in onCreateViewHolder.
        return null;
    }
}
