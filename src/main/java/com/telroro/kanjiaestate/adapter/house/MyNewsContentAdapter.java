package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's news, newest first: title, time and the start of the text; a tap opens the item.
 */
public class MyNewsContentAdapter extends RecyclerView.Adapter<MyNewsContentAdapter.ViewHolder> {
    private final Context mContext;
    private final String mProjectId;
    private List<NewsContentResponse.NewsInfo> mNews = new ArrayList<>();

    public MyNewsContentAdapter(Context context, String projectId) {
        mContext = context;
        mProjectId = projectId;
    }

    /** Shows this answer's news in place of those shown. */
    public void setNewData(NewsContentResponse response) {
        mNews = response == null || response.list == null ? new ArrayList<NewsContentResponse.NewsInfo>() : response.list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsContentResponse.NewsInfo news = mNews.get(position);
        holder.tvTitle.setText(news.title);
        holder.tvTime.setText(news.publish_datetime);
        holder.tvContent.setText(news.content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id", news.news_id);
                intent.putExtra("news_type", news.type);
                intent.putExtra("project", mProjectId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNews.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_news_title);
            tvTime = itemView.findViewById(R.id.tv_news_time);
            tvContent = itemView.findViewById(R.id.tv_news_content);
        }
    }
}
