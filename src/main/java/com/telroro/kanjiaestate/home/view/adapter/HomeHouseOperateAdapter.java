package com.telroro.kanjiaestate.home.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;

import java.util.List;

/**
 * The projects of one tab of the home page's operated block: picture, name, area, price.
 */
public class HomeHouseOperateAdapter extends BaseQuickAdapter<HomeFragmentAEntity.FreeInfo.FreeList.FreeProjectList, BaseViewHolder> {

    public HomeHouseOperateAdapter(List<HomeFragmentAEntity.FreeInfo.FreeList.FreeProjectList> data) {
        super(R.layout.item_home_house_operate_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragmentAEntity.FreeInfo.FreeList.FreeProjectList item) {
        helper.setText(R.id.tv_operate_name, item.getName());
        helper.setText(R.id.tv_operate_area, item.getTradeAreaDesc());
        helper.setText(R.id.tv_operate_price, TextUtils.isEmpty(item.getPriceMin()) ? "价格待定" : item.getPriceMin() + "元/㎡起");
        ImageView image = helper.getView(R.id.iv_operate_image);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item.getIndexImg(), image));
    }
}
