/*
 * Holds the data for one news card (title, body text, image, link and display flags, plus a few
 * identifiers) and binds it to a RecyclerView row through NewsContentViewHolder. An item is made
 * through one of four chained public constructors or through the Builder. bind switches the row
 * between an inset card with a background and a flat full-width row, depending on needBackground.
 * It hides the title, image or body when their text is null or empty, and hands the body to an
 * ExpandableTextView capped at three lines. A tap on the body walks the adapter's list backwards
 * from toPosition to fromPosition, finds the nearest video item, and asks that item's visible
 * holder to open the video list.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.ExpandableTextView;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 行业头条卡片
 */
public final class NewsContentItemType extends IntelligenceViewModel<NewsContentItemType.NewsContentViewHolder> {

    private String newsTitle;
    private String newsContent;
    private int contentType;
    private String url;
    private String newsImg;
    private boolean showUrl;

    public String videoId;
    public boolean needBackground;
    private String type;
    private String projectId;
    private String employId;
    private String commentId;
    public boolean isExpanded;

    /**
     * needBackground is kept, while type and projectId become empty strings; employId and
     * commentId also end up as empty strings through the nine-argument constructor.
     */
    public NewsContentItemType(String newsTitle, String newsContent, int contentType, String newsImg, String url, boolean showUrl, boolean needBackground) {
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, needBackground, "", "");
    }

    /**
     * needBackground is forced to false and type and projectId become empty strings; only employId
     * and commentId come from the caller.
     */
    public NewsContentItemType(String newsTitle, String newsContent, int contentType, String newsImg, String url, boolean showUrl, String employId,String commentId) {
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, false, "", "",employId,commentId);
    }

    /**
     * employId and commentId default to empty strings here, so any item made by a public
     * constructor has non-null identifier fields unless the caller passes null.
     */
    public NewsContentItemType(String newsTitle, String newsContent, int contentType, String newsImg, String url, boolean showUrl, boolean needBackground, String type, String projectId) {
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, needBackground, type, projectId, "","");
    }

    /**
     * The full constructor that the other public constructors delegate to; videoId and isExpanded
     * are left at their defaults, null and false.
     */
    public NewsContentItemType(String newsTitle, String newsContent, int contentType, String newsImg, String url, boolean showUrl, boolean needBackground, String type, String projectId,String employId,String commentId) {
        this.newsTitle = newsTitle;
        this.newsContent = newsContent;
        this.contentType = contentType;
        this.newsImg = newsImg;
        this.url = url;
        this.showUrl = showUrl;
        this.needBackground = needBackground;
        this.type = type;
        this.projectId = projectId;
        this.employId = employId;
        this.commentId = commentId;
    }

    /**
     * The only way to set videoId; commentId is not copied, so it keeps its default here.
     */
    private NewsContentItemType(Builder builder) {
        newsTitle = builder.newsTitle;
        newsContent = builder.newsContent;
        contentType = builder.contentType;
        url = builder.url;
        newsImg = builder.newsImg;
        showUrl = builder.showUrl;
        needBackground = builder.needBackground;
        type = builder.type;
        projectId = builder.projectId;
        videoId = builder.videoId;
        employId = builder.employId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fluent builder in which each setter returns this so calls can be chained. Strings that are
     * never set stay null, whereas the public constructors fill them with empty strings.
     */
    public static final class Builder {
        private String newsTitle;
        private String newsContent;
        private int contentType;
        private String url;
        private String newsImg;
        private boolean showUrl;
        private boolean needBackground;
        private String type;
        private String projectId;
        private String videoId;
        private String employId;

        public Builder newsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
            return this;
        }

        public Builder newsContent(String newsContent) {
            this.newsContent = newsContent;
            return this;
        }

        public Builder contentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder newsImg(String newsImg) {
            this.newsImg = newsImg;
            return this;
        }

        public Builder showUrl(boolean showUrl) {
            this.showUrl = showUrl;
            return this;
        }

        public Builder needBackground(boolean needBackground) {
            this.needBackground = needBackground;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder employId(String employId) {
            this.employId = employId;
            return this;
        }

        public NewsContentItemType build() {
            return new NewsContentItemType(this);
        }
    }

    /**
     * All fields keep their Java defaults (null, 0, false), so bind hides the title, image and
     * body for such an item.
     */
    public NewsContentItemType() {

    }

    @Override
    public int viewType() {
        // A fixed view-type id for this card; the other item types shown return 2, 6 and 3.
        return 13;
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_news_content;
    }

    @Override
    @NonNull
    public NewsContentViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new NewsContentViewHolder(itemView, adapter);
    }

    /**
     * The holder registers itself as the ExpandableTextView content-click listener in bind, so
     * onContentClick runs for taps on the body text.
     */
    public static final class NewsContentViewHolder extends BaseViewHolder<NewsContentItemType> implements
        ExpandableTextView.OnContentClickListener {

        private TextView newsTitle;
        private ExpandableTextView newsContent;
        private ImageView newsImage;
        /**
         * The item from the most recent bind; onContentClick reads its position range.
         */
        private NewsContentItemType mData;
        private RelativeLayout mRootLayout;

        public NewsContentViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mRootLayout = itemView.findViewById(R.id.rl_root);
            newsTitle = itemView.findViewById(R.id.tv_news_title);
            newsContent = itemView.findViewById(R.id.tv_news_content);
            newsImage = itemView.findViewById(R.id.iv_news_image);
        }

        @Override
        public void bind(@NonNull NewsContentItemType data) {
            // Must be stored before anything else, because onContentClick can fire later and
            // relies on this reference.
            mData = data;
            //调整边距和圆角背景
            if (data.needBackground) {
                //边距
                RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
                // An 11dp side inset turns the row into a card. The cast requires the root layout
                // to be the item view that the RecyclerView lays out directly.
                rootLayoutParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
                rootLayoutParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
                mRootLayout.setLayoutParams(rootLayoutParams);
                //背景
                mRootLayout.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_card_body));
                //文本距离上边距
                RelativeLayout.LayoutParams newsContentLayoutParams = (RelativeLayout.LayoutParams) newsContent.getLayoutParams();
                // An 8dp gap above the body in card mode, against 4dp in the flat branch.
                newsContentLayoutParams.topMargin = UiUtils.dpToPx(mAdapter.mContext, 8);
                newsContent.setLayoutParams(newsContentLayoutParams);
            } else {
                //边距
                RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
                // Both branches set margins, background and top gap, because a recycled holder
                // would otherwise keep the card styling of an earlier item.
                rootLayoutParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
                rootLayoutParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
                mRootLayout.setLayoutParams(rootLayoutParams);
                //背景
                mRootLayout.setBackground(null);
                //文本距离上边距
                RelativeLayout.LayoutParams newsContentLayoutParams = (RelativeLayout.LayoutParams) newsContent.getLayoutParams();
                newsContentLayoutParams.topMargin = UiUtils.dpToPx(mAdapter.mContext, 4);
                newsContent.setLayoutParams(newsContentLayoutParams);
            }


            // An empty or null title sets the view to GONE, so the image or body moves up into its
            // space.
            if (!TextUtils.isEmpty(data.newsTitle)) {
                newsTitle.setVisibility(View.VISIBLE);
                newsTitle.setText(data.newsTitle);
            } else {
                newsTitle.setVisibility(View.GONE);
            }

            // The image is loaded only when a URL is present; otherwise GONE also stops an image
            // view from a recycled holder from showing a stale picture.
            if (!TextUtils.isEmpty(data.newsImg)) {
                newsImage.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader()
                        .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHouseImage(data.newsImg, newsImage));
            } else {
                newsImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.newsContent)) {
                newsContent.setVisibility(View.VISIBLE);
                // 第三个为行数
                newsContent.refreshData(data.contentType, data.newsContent, 3, data.url, data.showUrl, data.type, data.projectId, data.employId, data);
                // The third argument to refreshData is the maximum line count. The item itself is
                // passed last, and the listener is set again on every bind so it always points at
                // this holder.
                newsContent.setOnContentClickListener(this);
            } else {
                // When the body is empty the view is hidden, but the listener set by an earlier
                // bind stays attached.
                newsContent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onContentClick() {
            // mData is null only if a tap arrives before the first bind.
            if (mData != null) {
                //向前查找视频卡片，跳转视频列表
                for (int videoItemPosition = mData.toPosition; videoItemPosition >= mData.fromPosition; videoItemPosition--) {
                    // The scan runs from toPosition down to fromPosition inclusive; for example,
                    // with fromPosition 5 and toPosition 8 it checks 8, 7, 6, 5 and stops at the
                    // first VideoItemType.
                    if (mAdapter.mViewModelList.get(videoItemPosition) instanceof VideoItemType) {
                        // Returns null when that row is not currently laid out, in which case the
                        // jump is skipped.
                        RecyclerView.ViewHolder holder = mAdapter.getRecyclerView().findViewHolderForAdapterPosition(videoItemPosition);
                        if (holder instanceof VideoItemType.VideoViewHolder) {
                            ((VideoItemType.VideoViewHolder) holder).jump2VideoList();
                        }
                        // The loop ends at the first video item even when its holder was not
                        // found, so no earlier video item is tried.
                        return;
                    }
                }
            }
        }

    }
}
