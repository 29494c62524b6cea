package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a house type's detail; each item binds itself and calls back the page.
 */
public class ApartmentLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<AdapterItem> items = new ArrayList<>();
    private HouseContract.DetailView listener;

    public ApartmentLayoutAdapter(Context context, HouseContract.DetailView listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItemListener(HouseContract.DetailView listener) {
        this.listener = listener;
    }

    public void setItems(List<AdapterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnLongClickListener(null); // rows share one recycled view; only the consultant row sets one
        items.get(position).bind(holder.itemView, position, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
