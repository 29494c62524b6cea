/*
 * Lists payment or discount entries, with an icon loaded through the app's ImageLoader and a text
 * in each row, and a divider line below every row except the last.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HouseDetailDiscountAdapter extends BaseQuickAdapter<HouseDetailEntity.PayInfo, BaseViewHolder> {

    /**
     * Obtained from the app component on the first bind, once mContext is set, and then reused.
     */
    private ImageLoader mImageLoader;


    public HouseDetailDiscountAdapter() {
        super(R.layout.item_house_detail_discount_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailEntity.PayInfo item) {
        bindItem(helper, item);
    }

    /**
     * 绑定item
     *
     * @param holder           holder
     * @param houseDetailEntity 数据
     */
    protected void bindItem(BaseViewHolder holder, HouseDetailEntity.PayInfo houseDetailEntity) {
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        mImageLoader.loadImage(mContext, GlideImageHelper.loadImage(houseDetailEntity.getIcon(), (ImageView) holder.getView(R.id.iv_tag), 0));
        holder.setText(R.id.tv_content, houseDetailEntity.getContent());

        // BaseViewHolder.setGone shows the view when given true and hides it when given false. For
        // example, with 3 rows, positions 0 and 1 keep the line and position 2 hides it.
        if (holder.getAdapterPosition() == mData.size() - 1) {
            holder.setGone(R.id.v_line, false);
        } else {
            holder.setGone(R.id.v_line, true);
        }
    }
}
