package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.utils.JumpUtils;

/**
 * The B list's house-finding helper (help_find_room): its picture, opening its link.
 */
public class HouseActivityItemType {
    private static HouseActivityItemType instance;

    public static HouseActivityItemType getInstance() {
        if (instance == null) {
            instance = new HouseActivityItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.HelpFindRoom)) {
            return;
        }
        HouseListBEntity.HelpFindRoom helpFindRoom = (HouseListBEntity.HelpFindRoom) item.getObjData();
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, true);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                GlideImageHelper.buildHouseImageConfig(helpFindRoom.getImage(), (ImageView) helper.getView(R.id.iv_image)));
        helper.itemView.setOnClickListener(v -> JumpUtils.jump(context, helpFindRoom.getJumpUrl()));
    }
}
