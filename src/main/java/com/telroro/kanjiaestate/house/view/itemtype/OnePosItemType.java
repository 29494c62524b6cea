package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

/**
 * The B list's offer card among the guessed projects (guess_discount_2): title, subtitle and picture.
 */
public class OnePosItemType {
    private static OnePosItemType instance;

    public static OnePosItemType getInstance() {
        if (instance == null) {
            instance = new OnePosItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.GuessDiscount2Bean)) {
            return;
        }
        HouseListBEntity.GuessDiscount2Bean discount = (HouseListBEntity.GuessDiscount2Bean) item.getObjData();
        helper.setText(R.id.tv_title, discount.getTitle());
        helper.setText(R.id.tv_sub_title, discount.getSubTitle());
        helper.setGone(R.id.tv_sub_title, true);
        helper.setGone(R.id.iv_image, true);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                GlideImageHelper.buildHouseImageConfig(discount.getImage(), (ImageView) helper.getView(R.id.iv_image)));
    }
}
