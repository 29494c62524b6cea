/*
 * Shows a recommended-property card with one line of text and one image. A tap anywhere on the
 * root layout opens the item's url through PageSkipUtils and records a click with the video id.
 * Items come from either of the two constructors or from the Builder, and only the Builder sets
 * videoId.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 内容：房盘推荐卡片
 */

public final class HouseProjectRecommendCardItemType extends IntelligenceViewModel<HouseProjectRecommendCardItemType.HouseProjectRecommendCardHolder> {

    private String content;
    private String image;
    private String url;
    private String videoId;

    /**
     * Copies all four builder fields; it is private, so Builder.build is the only way in.
     */
    private HouseProjectRecommendCardItemType(Builder builder) {
        content = builder.content;
        image = builder.image;
        url = builder.url;
        videoId = builder.videoId;
    }

    public HouseProjectRecommendCardItemType() {
    }

    /**
     * The three-argument form leaves videoId null, so clicks on such items pass null to the
     * tracking call.
     */
    public HouseProjectRecommendCardItemType(String content, String image, String url) {
        this.content = content;
        this.image = image;
        this.url = url;
    }

    @Override
    @NonNull
    public HouseProjectRecommendCardHolder newViewHolder(@NonNull View convertView, @NonNull MultiTypeAdapter adapter) {
        return new HouseProjectRecommendCardHolder(convertView, adapter);
    }

    /**
     * Starts a fluent build: each setter returns the same Builder, and fields never set stay null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_house_project_recommend_card;
    }

    @Override
    public int viewType() {
        // Returns 5, apart from the 9 and 7 used by the other card types here.
        return 5;
    }

    public static final class HouseProjectRecommendCardHolder extends BaseViewHolder<HouseProjectRecommendCardItemType> {

        private TextView tvContent;
        private ImageView imageView;
        private ConstraintLayout clRoot;

        /**
         * Only the root layout is registered with this holder, so every tap on the card arrives in
         * onClick with the bound item.
         */
        public HouseProjectRecommendCardHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvContent = itemView.findViewById(R.id.tv_content);
            imageView = itemView.findViewById(R.id.iv_image);
            clRoot = itemView.findViewById(R.id.cl_root);
            clRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull HouseProjectRecommendCardItemType item) {
            // Navigation runs before tracking.
            PageSkipUtils.onSkipByProtocol(v.getContext(), item.url);
            // The tracking call gets the whole item, the literal "2" and the builder's videoId,
            // not the inherited videoID field that defaults to "-1".
            IntelligenceTrance.buryPointClickUrl(item, "2", item.videoId);
        }

        @Override
        public void bind(@NonNull HouseProjectRecommendCardItemType data) {
            if (!TextUtils.isEmpty(data.content)) {
                tvContent.setText(data.content);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the text's space in the layout when there is no
                // content.
                tvContent.setVisibility(View.INVISIBLE);
            }

            // The image is requested on every bind, whether or not image is empty; the house-image
            // config receives it as is.
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext)
                    .imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHouseImage(data.image, imageView));
        }
    }

    /**
     * Fluent builder; call build() once all wanted fields are set.
     */
    public static final class Builder {
        private String content;
        private String image;
        private String url;
        private String videoId;

        public HouseProjectRecommendCardItemType build() {
            return new HouseProjectRecommendCardItemType(this);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
