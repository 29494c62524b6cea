package com.telroro.kanjiaestate.home.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

/**
 * The user centre's grid of tools: an icon and a title each, opening the tool's link.
 */
public class MyCenterGridConfigAdapter extends BaseQuickAdapter<UserCenterEntity.ToolList, BaseViewHolder> {
    private final Activity mActivity;

    public MyCenterGridConfigAdapter(Activity activity) {
        super(R.layout.item_my_center_grid, null);
        mActivity = activity;
        setOnItemClickListener((adapter, view, position) ->
                PageSkipUtils.onSkipByProtocol(mActivity, getData().get(position).getUrl()));
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterEntity.ToolList item) {
        helper.setText(R.id.tv_grid_title, item.getTitle());
        ImageUtils.load(mActivity, item.getIcon(), -1, (ImageView) helper.getView(R.id.iv_grid_icon));
    }
}
