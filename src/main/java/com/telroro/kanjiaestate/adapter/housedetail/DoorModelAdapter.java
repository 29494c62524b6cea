package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a project's house types: plan, name, rooms, area, price and sale status. A tap opens
 * the house type's page (HouseActivity entrance 2).
 */
public class DoorModelAdapter extends RecyclerView.Adapter<DoorModelAdapter.ViewHolder> {
    private final Context mContext;
    private final String mProjectId;
    private List<HouseTypeResponse.ListInfo> mData = new ArrayList<>();

    public DoorModelAdapter(Context context, String projectId) {
        mContext = context;
        mProjectId = projectId;
    }

    public void setData(List<HouseTypeResponse.ListInfo> data) {
        mData = data == null ? new ArrayList<HouseTypeResponse.ListInfo>() : data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_door_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HouseTypeResponse.ListInfo info = mData.get(position);
        holder.tvName.setText(info.name);
        holder.tvRoom.setText(mContext.getString(R.string.door_model_room_area, info.room_type_text, info.acreage));
        holder.tvPrice.setText(mContext.getString(R.string.door_model_price, info.price));
        holder.tvStatus.setText(info.status == null ? "" : info.status.name);
        String img = info.apart_img == null || info.apart_img.isEmpty() ? "" : info.apart_img.get(0);
        Glide.with(mContext).load(img).apply(new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)).into(holder.ivPlan);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 2);
                intent.putExtra("houseId", info.house_type_id);
                intent.putExtra("roomType", info.room_type_text);
                intent.putExtra("project", mProjectId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPlan;
        final TextView tvName;
        final TextView tvRoom;
        final TextView tvPrice;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ivPlan = itemView.findViewById(R.id.iv_door_model_plan);
            tvName = itemView.findViewById(R.id.tv_door_model_name);
            tvRoom = itemView.findViewById(R.id.tv_door_model_room);
            tvPrice = itemView.findViewById(R.id.tv_door_model_price);
            tvStatus = itemView.findViewById(R.id.tv_door_model_sale_status);
        }
    }
}
