package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;

import java.util.List;

/**
 * The project list's strip of recommended consultants: avatar, name and counts; a card opens the
 * consultant's page.
 */
public class RecomConsultantAdapter extends BaseQuickAdapter<HouseListEntity.ConsultantInfo, BaseViewHolder> {
    private final String mPageName;
    private final FragmentManager mManager;

    public RecomConsultantAdapter(String pageName, FragmentManager manager, List<HouseListEntity.ConsultantInfo> data) {
        super(R.layout.item_recom_consultant, data);
        mPageName = pageName;
        mManager = manager;
        setOnItemClickListener((adapter, view, position) -> {
            HouseListEntity.ConsultantInfo item = getItem(position);
            if (item != null) {
                Intent intent = new Intent(mContext, ConsultantActivity.class);
                intent.putExtra(ConsultantActivity.BUNDLE_CONSULTANT_ENTRANCE, 2);
                intent.putExtra(ConsultantActivity.CONSULTANT_EMPLOYEE_ID, item.getEmployeeId());
                intent.putExtra("from_page", mPageName);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity.ConsultantInfo item) {
        helper.setText(R.id.tv_name, item.getEmployeeName());
        helper.setText(R.id.tv_see_num, mContext.getString(R.string.consultant_counts, item.getSeeNum(), item.getOrderNum()));
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head_pic)));
    }
}
