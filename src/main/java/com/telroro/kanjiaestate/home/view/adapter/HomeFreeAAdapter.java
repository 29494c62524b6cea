package com.telroro.kanjiaestate.home.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;

/**
 * The picture cards of a home operation block, each of the width and height given.
 */
public class HomeFreeAAdapter extends BaseQuickAdapter<HomeFragmentAEntity.FreeInfo.FreeList, BaseViewHolder> {
    private final int mWidth;
    private final int mHeight;

    public HomeFreeAAdapter(int width, int height) {
        super(R.layout.item_home_free_a_card);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragmentAEntity.FreeInfo.FreeList item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        helper.itemView.setLayoutParams(params);
        helper.setText(R.id.tv_free_title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_free_image);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item.getImg(), image));
    }
}
