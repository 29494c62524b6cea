package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型20：楼盘测评：标题、正文和结论。
 */
public class TypeTwentyDelegate {
    private static final TypeTwentyDelegate INSTANCE = new TypeTwentyDelegate();

    public static TypeTwentyDelegate getInstance() {
        return INSTANCE;
    }

    public int getLayoutRes() {
        return R.layout.item_house_detail_b_text;
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        HouseDetailEntity detail = item.getObjData();
        HouseDetailEntity.IntroduceInfo evaluation = detail.getEvaluation();
        holder.setText(R.id.tv_title, evaluation.getProjectIntroduceTitle());
        String conclusion = evaluation.getProjectIntroduceConclusion();
        holder.setText(R.id.tv_content, TextUtils.isEmpty(conclusion) ? evaluation.getProjectIntroduceContent()
                : evaluation.getProjectIntroduceContent() + "\n" + conclusion);
    }
}
