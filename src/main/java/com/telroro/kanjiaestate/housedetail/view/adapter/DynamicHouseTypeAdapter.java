package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;

import java.util.List;

/**
 * The house types a news item mentions (or the hot ones): one row a type, showing its rooms; a tap
 * goes to the listener with the row's position.
 */
public class DynamicHouseTypeAdapter extends RecyclerView.Adapter<DynamicHouseTypeAdapter.Holder> {
    private final List<DynamicDetailResponse.DynamicHouseTypeBean> list;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public DynamicHouseTypeAdapter(List<DynamicDetailResponse.DynamicHouseTypeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(list.get(position).getRoom_type());
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
