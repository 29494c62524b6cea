package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.List;

/**
 * The pictures of a comment, three to a row.
 */
public class RvHouseDetailConsultantCommentAdapter extends RecyclerView.Adapter<RvHouseDetailConsultantCommentAdapter.PicHolder> {
    private final Context mContext;
    private final List<String> mImages;
    private final String mFromPage;

    public RvHouseDetailConsultantCommentAdapter(Context context, List<String> images, String fromPage) {
        mContext = context;
        mImages = images;
        mFromPage = fromPage;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_comment_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        ImageUtils.load(mContext, mImages.get(position), R.drawable.center_placeholder, holder.image);
    }

    @Override
    public int getItemCount() {
        return mImages == null ? 0 : mImages.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PicHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_comment_pic);
        }
    }
}
