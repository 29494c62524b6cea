package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;

import java.util.List;

/**
 * The pictures of a news item, one under another; keeps the project and news ids for tracking.
 */
public class DynamicImageAdapter extends RecyclerView.Adapter<DynamicImageAdapter.Holder> {
    private final List<DynamicDetailResponse.InfoBean.ImageListBean> list;
    private final Context context;
    private String projectId;
    private String newsId;

    public DynamicImageAdapter(List<DynamicDetailResponse.InfoBean.ImageListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setTrackInfo(String projectId, String newsId) {
        this.projectId = projectId;
        this.newsId = newsId;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
