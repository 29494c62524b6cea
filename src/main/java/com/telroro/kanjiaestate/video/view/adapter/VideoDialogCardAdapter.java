package com.telroro.kanjiaestate.video.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import java.util.List;

/**
 * 视频关联楼盘弹窗里的楼盘卡片，点击进入楼盘详情并关闭弹窗
 */
public class VideoDialogCardAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<VideoListEntity.VideoDataList.ProjectDataInfo> mList;
    private final String mVideoId;
    private final String mVideoLong;
    private final VideoListAdapter mVideoListAdapter;
    private DialogInterface mDialog;

    public VideoDialogCardAdapter(Context context, List<VideoListEntity.VideoDataList.ProjectDataInfo> list,
                                  String videoId, String videoLong, VideoListAdapter videoListAdapter) {
        mContext = context;
        mList = list;
        mVideoId = videoId;
        mVideoLong = videoLong;
        mVideoListAdapter = videoListAdapter;
    }

    public void setOnItemDialogDismissListener(DialogInterface dialog) {
        mDialog = dialog;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VideoListEntity.VideoDataList.ProjectDataInfo info = mList.get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_dialog_card, container, false);
        ((TextView) view.findViewById(R.id.tv_house_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tv_address)).setText(info.getDistrictName());
        ((TextView) view.findViewById(R.id.tv_price)).setText(info.getPrice());
        view.setOnClickListener(v -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            FragmentUtils.houseDetail(mContext, info.getProjectId());
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
