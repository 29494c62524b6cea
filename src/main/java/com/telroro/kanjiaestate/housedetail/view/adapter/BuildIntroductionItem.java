/*
 * Binds the project introduction block: a titled summary with a bold "整体概况：" prefix and two
 * optional count badges for features and notes. The title, its detail link and the summary text
 * all open the same synopsis page and differ only in the tracking code they send. That page opens
 * only when the bind context is a HouseDetailActivity.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.utils.CommonUtils;

public class BuildIntroductionItem implements SubItemInterface<HouseDetailEntity> {

    private static BuildIntroductionItem buildIntroductionItem = new BuildIntroductionItem();

    /**
     * Instances are made only through newInstance, and each call creates a fresh one.
     */
    private BuildIntroductionItem() {
    }

    public static BuildIntroductionItem newInstance() {
        return new BuildIntroductionItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_build_detail;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity houseDetailEntity) {
        // When the wrapper or its objData is null, the bind leaves every view as the layout
        // inflated it.
        if (houseDetailEntity == null || houseDetailEntity.getObjData() == null)
            return;
        HouseDetailEntity data = (HouseDetailEntity) houseDetailEntity.getObjData();
        HouseDetailEntity.IntroduceInfo introduceInfo = data.getIntroduceInfo();
        // Without introduction info, nothing is bound and no click listeners are set.
        if (introduceInfo==null){
            return;
        }
        SubItemTextView title = helper.getView(R.id.title);
        title.setTitle(introduceInfo.getProjectIntroduceTitle());
        title.setDetail("查看详情");
        TextView tv_build_detail = helper.getView(R.id.tv_build_detail);
        // SpanUtils applies setBold to the span just appended, so only the prefix is bold and the
        // content follows in normal weight.
        tv_build_detail.setText(new SpanUtils().append("整体概况：").setBold().append(introduceInfo.getProjectIntroduceContent()).create());
        // Tracking codes 1, 2 and 3 mark the title, the detail link and the summary text; all
        // three call clickEvent with the same data.
        title.setTitleOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickBuildIntroductionMore(1);
            clickEvent(context, data);
        });
        title.setDetailOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickBuildIntroductionMore(2);
            clickEvent(context, data);
        });
        tv_build_detail.setOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickBuildIntroductionMore(3);
            clickEvent(context, data);
        });
        // A positive count shows a badge such as "4项楼盘特色" for 4; zero or a negative count hides
        // it, because setGone with false uses GONE.
        if (introduceInfo.getFeaturesNum() > 0) {
            helper.setVisible(R.id.tv_item_one, true);
            helper.setText(R.id.tv_item_one, introduceInfo.getFeaturesNum() + "项楼盘特色");
        } else {
            helper.setGone(R.id.tv_item_one, false);
        }
        if (introduceInfo.getNoteNum() > 0) {
            helper.setVisible(R.id.tv_item_two, true);
            helper.setText(R.id.tv_item_two, introduceInfo.getNoteNum() + "项注意事项");
        } else {
            helper.setGone(R.id.tv_item_two, false);
        }
    }

    private void clickEvent(Context mContext, HouseDetailEntity data) {
        // When the context is not a HouseDetailActivity, the click has already been tracked but no
        // page opens.
        if (mContext instanceof HouseDetailActivity) {
            HouseDetailActivity mHostActivity=(HouseDetailActivity) mContext;
            Intent intent = new Intent(mHostActivity, HouseSynopsisActivity.class);
            intent.putExtra("project", mHostActivity.getHouseDetailFragment().mProjectId);
            Bundle bundle = new Bundle();
            // The project info is converted for the synopsis page; if conversion gives null, an
            // empty bundle is still attached.
            EastateRes.EastateDetailInfo eastateDetailInfo = CommonUtils.convertToEastateDetailEntity(data.getProjectInfo());
            if (eastateDetailInfo != null) {
                bundle.putSerializable("eastate_infos", eastateDetailInfo);
            }
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }
}
