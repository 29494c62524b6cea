package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;

/**
 * The B list's consultant card among the guessed projects (guess_discount_1): name, what they did, picture and skill.
 */
public class HistoryItemType {
    private static HistoryItemType instance;

    public static HistoryItemType getInstance() {
        if (instance == null) {
            instance = new HistoryItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_discount_consultant_gold;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseBackRecommendEntity.EmployeeBean)) {
            return;
        }
        HouseBackRecommendEntity.EmployeeBean employee = (HouseBackRecommendEntity.EmployeeBean) item.getObjData();
        helper.setText(R.id.tv_name, employee.getEmployeeName());
        helper.setText(R.id.tv_sub_title, employee.getBespeakInfo());
        helper.setText(R.id.tv_tag, employee.getGoodSkill());
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                GlideImageHelper.loadAvatar(employee.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar)));
    }
}
