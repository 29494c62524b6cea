/*
 * Models one video entry of the intelligence list and supplies the view holder that plays it. A
 * Builder gathers raw server values, converting the duration string and the 0/1 like flag, and
 * then creates the immutable-by-construction model. MultiTypeAdapter asks the model for its view
 * type, layout and holder. Each bind() reconfigures the GSY player with the URL, a page-specific
 * play tag and the row position, then hands the model to InfoCoverVideoView. The view calls back
 * into the holder for like-guide clicks, which walks the adapter's list to trigger a like on a
 * nearby UserLikeItemType row.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.video.InfoCoverVideoView;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BasePresenterViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 视频ViewModel
 */

public final class VideoItemType extends IntelligenceViewModel<VideoItemType.VideoViewHolder> {

    /**
     * Prefix of every play tag; formatVideoTag appends the page type so players on different pages
     * get distinct tags.
     */
    private static final String TAG = "INTELLIGENCE_VIDEOITEMTYPE";

    public String videoHeaderImg;
    public String videoUrl;
    public String videoImg;
    /**
     * Duration rounded to a whole number by Builder.videoLong, 0 when absent.
     */
    public int videoLong;
    public String videoSuffix;
    public int videoWidth;
    public int videoHeight;
    // 是否已经点赞
    public boolean isLike;
    // 记录已播放时间
    public long videoCurrentPosition;

    private VideoItemType(Builder builder) {
        this.videoHeaderImg = builder.videoHeaderImg;
        this.videoUrl = builder.videoUrl;
        this.videoImg = builder.videoImg;
        this.videoLong = builder.videoLong;
        this.videoSuffix = builder.videoSuffix;
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        // Only the value 1 counts as liked; 0, 2 or any other number gives false.
        this.isLike = builder.isLike == 1;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int viewType() {
        // The adapter gets 1 for every video item, which it uses together with layoutResID to pick
        // this holder type.
        return 1;
    }

    @NonNull
    @Override
    public VideoViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new VideoViewHolder(itemView, adapter);
    }

    /**
     * 按页面类型生成视频播放tag
     */
    public static String formatVideoTag(int fragmentPageType) {
        // Example: page type 3 gives "INTELLIGENCE_VIDEOITEMTYPE_3".
        return TAG + "_" + fragmentPageType;
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_video;
    }

    public static final class VideoViewHolder extends BasePresenterViewHolder<VideoItemType, IntelligencePresenter>
            implements InfoCoverVideoView.VideoClickListener {

        public static final String TAG = "VideoViewHolder";
        @BindView(R.id.video_item_player)
        InfoCoverVideoView vVideoView;
        protected VideoItemType mData;
        /**
         * One options builder per holder, kept across recycling; each bind() overwrites its
         * settings before building onto the same view.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public VideoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        }

        @Override
        public void bind(@NonNull VideoItemType data) {
            mData = data;
            // Touch gestures, auto-rotation and the full-screen animation are switched off, and
            // the stream is cached while it plays.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(mData.videoUrl)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setPlayTag(formatVideoTag(mData.fragmentPageType))
                    .setShowFullAnimation(false)
                    .setReleaseWhenLossAudio(false)
                    .setPlayPosition(getAdapterPosition())
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Mute is read from a static setting on InfoCoverVideoView each time a
                            // video is prepared, so every video follows one shared mute state
                            // instead of a per-item one.
                            GSYVideoManager.instance().setNeedMute(InfoCoverVideoView.isNeedMute());
                        }
                    })
                    .build(vVideoView);
            // The data and listener are set after build() so the view shows this item and routes
            // its clicks back to this holder.
            vVideoView.setData(mData);
            vVideoView.setVideoClickListener(this);
        }

        @Override
        public void onClickLikeGuide(String topPosition) {
            // The search scans backwards from toPosition down to fromPosition inclusive. For
            // example, from 2 and to 5 checks rows 5, 4, 3, 2 and stops at the first
            // UserLikeItemType.
            int position = mData.toPosition;
            int limit = mData.fromPosition;
            // 从后向前查找最近的点赞项并执行点赞
            while (position >= limit) {
                Object viewModel = mAdapter.mViewModelList.get(position);
                if (viewModel instanceof UserLikeItemType) {
                    UserLikeItemType likeItemType = ((UserLikeItemType) viewModel);
                    RecyclerView.ViewHolder holder =
                            mAdapter.getRecyclerView().findViewHolderForAdapterPosition(position);
                    if(holder instanceof UserLikeItemType.UserLikeViewHolder){
                        ((UserLikeItemType.UserLikeViewHolder) holder).doLike(likeItemType,true);
                    }
                    break;
                }
                position--;
            }
        }

        /**
         * 视频跳转视频列表
         */
        public void jump2VideoList() {
            // mData stays null until the first bind(), so calls before that do nothing.
            if (null != mData) {
                vVideoView.jump2VideoList(mData);
            }
        }
    }

    /**
     * Unset fields stay null or 0 in the built model.
     */
    public static final class Builder {

        private String videoHeaderImg;
        private String videoUrl;
        private String videoImg;
        private int videoLong;
        private String videoSuffix;
        private int videoWidth;
        private int videoHeight;
        private int isLike;

        public VideoItemType build() {
            return new VideoItemType(this);
        }

        public Builder videoHeaderImg(String videoHeaderImg) {
            this.videoHeaderImg = videoHeaderImg;
            return this;
        }

        public Builder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder videoImg(String videoImg) {
            this.videoImg = videoImg;
            return this;
        }

        public Builder videoLong(String videoLong) {
            try {
                // Parses as a float and rounds, so "12.6" becomes 13 and null becomes 0.
                // Unparseable text leaves the previous value, 0 by default.
                this.videoLong = (videoLong == null ? 0 : Math.round(Float.valueOf(videoLong)));
            } catch (NumberFormatException ignore) {

            }
            return this;
        }

        public Builder videoSuffix(String videoSuffix) {
            this.videoSuffix = videoSuffix;
            return this;
        }

        public Builder videoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder videoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder isLike(int isLike) {
            this.isLike = isLike;
            return this;
        }
    }
}
