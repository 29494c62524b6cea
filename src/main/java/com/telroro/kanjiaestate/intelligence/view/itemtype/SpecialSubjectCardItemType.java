/*
 * Image card that loads its picture from the image field on bind. A tap anywhere on the row passes
 * url to PageSkipUtils.onSkipByProtocol and records a click event.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 专题资源位卡片
 */
public final class SpecialSubjectCardItemType extends IntelligenceViewModel<SpecialSubjectCardItemType.SpecialSubjectCardViewHolder> {


    public String url;
    public String image;

    public SpecialSubjectCardItemType() {
    }

    public SpecialSubjectCardItemType(String url, String image) {
        this.url = url;
        this.image = image;
    }

    @NonNull
    @Override
    public SpecialSubjectCardViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new SpecialSubjectCardViewHolder(view, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_special_subject_card;
    }

    @Override
    public int viewType() {
        // View type number this card reports to the adapter. The other item types here report 4
        // and 10.
        return 8;
    }


    public static final class SpecialSubjectCardViewHolder extends BaseViewHolder<SpecialSubjectCardItemType> {


        private ImageView imageView;

        public SpecialSubjectCardViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            imageView = itemView.findViewById(R.id.iv_image);
            // The whole row is the click target, so onClick receives taps anywhere on the card.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view, @NonNull SpecialSubjectCardItemType viewModel) {
            // Navigates first, then logs the click with "3" as the second tracking argument and an
            // empty third.
            PageSkipUtils.onSkipByProtocol(view.getContext(), viewModel.url);
            IntelligenceTrance.buryPointClickUrl(viewModel,"3","");
        }

        @Override
        public void bind(@NonNull SpecialSubjectCardItemType viewModel) {
            // Loads through the image loader of the app component taken from the adapter's
            // context, using the subject-image config that targets imageView. bind sets nothing
            // else on the view.
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext)
                    .imageLoader()
                    .loadImage(mAdapter.mContext,
                            ImageConfigFactory.makeConfigForSubjectImage(viewModel.image, imageView));
        }
    }
}
