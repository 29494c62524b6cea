package com.telroro.kanjiaestate.adapter.house;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;

import java.util.ArrayList;

/**
 * A project's presale licences: the buildings they cover, the date and the licence number; a tap
 * opens the licence's pictures.
 */
public class PresalePremitAdapter extends BaseQuickAdapter<EastateRes.LicenseInfo, BaseViewHolder> {
    private String mProjectName;
    private String mProjectId;

    public PresalePremitAdapter() {
        super(R.layout.item_presale_permit);
    }

    public void setProjectName(String projectName, String projectId) {
        mProjectName = projectName;
        mProjectId = projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EastateRes.LicenseInfo item) {
        helper.setText(R.id.tv_permit_building, item.getBuilding())
                .setText(R.id.tv_permit_date, nameValue(item.getDate()))
                .setText(R.id.tv_permit_desc, nameValue(item.getLicenseDesc()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                intent.putStringArrayListExtra("photoUrls", new ArrayList<>(item.getImages()));
                intent.putExtra("currentPhotoIndex", 0);
                mContext.startActivity(intent);
            }
        });
    }

    private static String nameValue(EastateRes.LisenseDescInfo info) {
        if (info == null) {
            return "";
        }
        return (info.getName() == null ? "" : info.getName() + "：") + (info.getValue() == null ? "" : info.getValue());
    }
}
