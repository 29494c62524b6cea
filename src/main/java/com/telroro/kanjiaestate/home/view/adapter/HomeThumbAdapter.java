package com.telroro.kanjiaestate.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;

/**
 * Thumbnails under a home banner; the one of the current page is selected (setPosition).
 * The large style has bigger thumbnails.
 */
public class HomeThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mPosition;

    public HomeThumbAdapter() {
        this(false);
    }

    public HomeThumbAdapter(boolean large) {
        super(large ? R.layout.item_home_thumb_large : R.layout.item_home_thumb);
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView thumb = helper.getView(R.id.iv_thumb);
        thumb.setSelected(helper.getLayoutPosition() == mPosition);
        thumb.setAlpha(helper.getLayoutPosition() == mPosition ? 1f : 0.5f);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item, thumb));
    }
}
