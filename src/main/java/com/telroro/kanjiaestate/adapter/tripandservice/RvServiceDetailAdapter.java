package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;

/**
 * 服务详情: the service order's title, status and time.
 */
public class RvServiceDetailAdapter extends RecyclerView.Adapter<RvServiceDetailAdapter.DetailHolder> {
    private final Context mContext;
    private final ServiceDetailRes mServiceDetailRes;
    private FragmentManager mFragmentManager;

    public RvServiceDetailAdapter(Context context, ServiceDetailRes serviceDetailRes, String orderId) {
        mContext = context;
        mServiceDetailRes = serviceDetailRes;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        holder.title.setText(mServiceDetailRes.title);
        holder.status.setText(mServiceDetailRes.status);
        holder.time.setText(mServiceDetailRes.create_datetime);
    }

    @Override
    public int getItemCount() {
        return mServiceDetailRes == null ? 0 : 1;
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final TextView time;

        DetailHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
            status = itemView.findViewById(R.id.tv_item_status);
            time = itemView.findViewById(R.id.tv_item_time);
        }
    }
}
