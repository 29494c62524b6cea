package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's operating banner (content_banner): its title and its pictures, each opening its link.
 */
public class RecommendServantItemType {
    private static RecommendServantItemType instance;

    public static RecommendServantItemType getInstance() {
        if (instance == null) {
            instance = new RecommendServantItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.ContentBanner)) {
            return;
        }
        HouseListBEntity.ContentBanner banner = (HouseListBEntity.ContentBanner) item.getObjData();
        helper.setText(R.id.tv_title, banner.getTitle());
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, false);
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.ContentBannerItem bannerItem : banner.getList()) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setMinimumHeight((int) (80 * context.getResources().getDisplayMetrics().density));
            items.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    GlideImageHelper.buildHouseImageConfig(bannerItem.getImg(), imageView));
            imageView.setOnClickListener(v -> JumpUtils.jump(context, bannerItem.getUrl()));
        }
    }
}
