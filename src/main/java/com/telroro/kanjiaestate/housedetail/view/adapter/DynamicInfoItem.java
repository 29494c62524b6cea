/*
 * Fills the house-detail row that shows a project's news entries. It copies the first one or two
 * entries into two preview views, sets a subscription switch from the entity's subscription
 * status, and wires taps to open either one entry's detail page or the full news list.
 * handleConvert runs on every bind and stores the context, entries and project id in fields.
 * onClick and launchActivity read those fields later, so they act on whatever row was bound last.
 * When the entity has no news, the previews and the switch are rearranged around a centered
 * empty-state text.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubscribeDialog;
import com.telroro.kanjiaestate.housedetail.view.utils.SubscribeStatusListener;
import com.telroro.kanjiaestate.housedetail.view.widght.HouseDynamicView;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;

/**
 * @desc : 楼盘详情动态信息item
 */
public class DynamicInfoItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener {
    /**
     * Each list gets its own instance. mContext, mActivity, both list entries and the project id
     * hold the values from that list's most recent handleConvert call, and onClick and
     * launchActivity read those fields.
     */
    private static DynamicInfoItem dynamicInfoItem = new DynamicInfoItem();
    /**
     * Returns a new object on each call; HouseDetailAdapter calls it once, so one object serves
     * every type-5 row of that adapter.
     */
    public static DynamicInfoItem newInstance() {
        return new DynamicInfoItem();
    }

    private Context mContext;
    private HouseDetailEntity.DynamicListInfo mDynamicListInfoSecond;  // 动态item详情数据
    private HouseDetailEntity.DynamicListInfo mDynamicListInfoFirst;  // 动态item详情数据
    private String mCurrentProjectId;
    /**
     * Set only when the bind context is a HouseDetailActivity; the subscription click reads its
     * fragment manager to show the dialog.
     */
    private HouseDetailActivity mActivity;

    /**
     * The row's data is read from item.getObjData(), not from item itself, and is cast to
     * HouseDetailEntity; it needs project info and subscription info, since both are dereferenced
     * before any null check.
     */
    @Override
    public void handleConvert(BaseViewHolder helper, final Context context, HouseDetailEntity item) {
        mContext = context;
        if(context instanceof HouseDetailActivity){
            mActivity = (HouseDetailActivity)context;
        }
        final HouseDetailEntity houseDetailEntity = (HouseDetailEntity)item.getObjData();
        HouseDetailEntity.DynamicInfo info = houseDetailEntity.getDynamicInfo();
        // Kept in a field so launchActivity, onClick and the bury-point calls can attach it after
        // the bind returns.
        mCurrentProjectId = houseDetailEntity.getProjectInfo().getProjectId();

        LinearLayout linearLayout = helper.getView(R.id.item_dynamic);
        final HouseDynamicView firstItem = helper.getView(R.id.sub_hd_first);
        final HouseDynamicView secondItem = helper.getView(R.id.sub_hd_second);
        SubItemTextView dynamicTitle = helper.getView(R.id.sub_tv_dynamic);
        // Both previews share this object as listener, and onClick tells them apart by view id.
        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);

        //动态订阅开关
        final RectStateView dynamicSubscribeView = helper.getView(R.id.dynamic_rsv);
        // A status of 1 shows the switch as selected; any other value shows it unselected.
        int dynamicSubStatus = houseDetailEntity.getSubInfo().getSubDynamicInfo().getSubStatus();
        dynamicSubscribeView.setSelected(1 == dynamicSubStatus);
        dynamicSubscribeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HouseDetailBuryPointUtils.buryPointDynamicEntrance();//动态订阅入口点击事件
                // The dialog gets the subscription type and status read at click time, not at bind
                // time. buryPointDynamicConfirm() is called here, while the arguments are built,
                // before the dialog exists. The callbacks flip the tapped switch: onSuccess
                // selects it and onCancel clears it.
                HouseDetailSubscribeDialog.createSubscribeDialog(houseDetailEntity, context, mActivity.getSupportFragmentManager(),
                                3, houseDetailEntity.getSubInfo().getSubDynamicInfo().getSubType(),
                                houseDetailEntity.getSubInfo().getSubDynamicInfo().getSubStatus(),HouseDetailBuryPointUtils.buryPointDynamicConfirm(), new SubscribeStatusListener() {
                                    @Override
                                    public void onSuccess() {
                                        v.setSelected(true);
                                    }

                                    @Override
                                    public void onCancel() {
                                        v.setSelected(false);
                                    }
                                });
            }
        });

        //填充前两条动态数据
        if(info != null && info.getDynamicInfoList().size() > 0) {
            int dynamicSize = info.getDynamicInfoList().size();

            // With a title of "News" and a total of 12 this reads "News (12)"; the count comes
            // from the total field, not the list size, so it can exceed the two entries shown.
            String title = info.getDynamicTitle() + " (" + info.getDynamicTotal() + ")";
            dynamicTitle.setTitle(title);

            // Whenever the list is non-empty, its first entry fills the first view and is kept in
            // a field so onClick can open it.
            mDynamicListInfoFirst = info.getDynamicInfoList().get(0);
            firstItem.setDateText(mDynamicListInfoFirst.getDynamicCreateDatetime());
            firstItem.setTitleText(mDynamicListInfoFirst.getDynamicTitle());
            firstItem.setContentText(mDynamicListInfoFirst.getDynamicContent());
            // A sign of 1 shows the new marker; any other value hides it.
            firstItem.setIsNewVisibility(mDynamicListInfoFirst.getDynamicSign() == 1);

            // The second view is filled and shown only when the list holds two or more entries.
            // With one entry it keeps the visibility and text it already
            // had, and mDynamicListInfoSecond keeps its earlier value.
            if(dynamicSize >= 2) {
                mDynamicListInfoSecond = info.getDynamicInfoList().get(1);
                secondItem.setVisibility(View.VISIBLE);
                secondItem.setDateText(mDynamicListInfoSecond.getDynamicCreateDatetime());
                secondItem.setTitleText(mDynamicListInfoSecond.getDynamicTitle());
                secondItem.setContentText(mDynamicListInfoSecond.getDynamicContent());
                secondItem.setIsNewVisibility(mDynamicListInfoSecond.getDynamicSign() == 1);
            }
        }

        //点击事件处理
        dynamicTitle.setDetailOnClickListener(v -> {
            // Both title targets open the list page and log the project id. The detail tap passes
            // 2 and launches first; the title tap passes 1 and logs first.
            launchActivity(context);
            HouseDetailBuryPointUtils.buryPointCheckTotalHouseDynamic(mCurrentProjectId, 2);
        });
        dynamicTitle.setTitleOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointCheckTotalHouseDynamic(mCurrentProjectId, 1);
            launchActivity(context);
        });

        //动态为空时展示文本
        if(info == null || info.getDynamicTotal() == 0){
            // The empty case tests the total, not the list size, so a total of 0 takes this path
            // even when the list has entries. Any direct TextView child is taken as a sign that
            // the swap below already ran on this holder, and the method returns so a rebind does
            // not add a second empty view.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View nextView = linearLayout.getChildAt(i);
                if (nextView instanceof TextView) {
                    return;
                }
            }
            // Removing and then re-adding the switch places it after the empty view. For example,
            // if only the title remains at index 0, the result is title, empty text, switch.
            linearLayout.removeView(firstItem);
            linearLayout.removeView(secondItem);
            linearLayout.removeView(dynamicSubscribeView);
            linearLayout.addView(createEmptyView(context),1);
            linearLayout.addView(dynamicSubscribeView,2);
            // The detail link and arrow are hidden, but the click listeners set above stay
            // attached to the title.
            dynamicTitle.setDetailVisibility(View.GONE);
            dynamicTitle.setArrowVisibility(View.GONE);
        }
    }

    /**
     * Opens one entry's detail page with its id, its type and the project id, then logs the tap
     * with a card position: 0 for the first view and 1 for the second. Uses the fields from the
     * latest bind; any other view id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sub_hd_first:
                intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id",mDynamicListInfoFirst.getDynamicId());
                intent.putExtra("news_type", mDynamicListInfoFirst.getDynamicType());
                intent.putExtra("project", mCurrentProjectId);
                mContext.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointCheckTotalHouseDynamicCard(mCurrentProjectId, 0, mDynamicListInfoFirst.getDynamicId());
                break;
            case R.id.sub_hd_second:
                intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id",mDynamicListInfoSecond.getDynamicId());
                intent.putExtra("news_type", mDynamicListInfoSecond.getDynamicType());
                intent.putExtra("project", mCurrentProjectId);
                mContext.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointCheckTotalHouseDynamicCard(mCurrentProjectId, 1, mDynamicListInfoSecond.getDynamicId());
                break;
        }
    }

    /**
     * 启动动态列表页
     */
    public void launchActivity(Context context){
        // Opens the full news list for the project id held from the latest bind, using the context
        // passed in rather than mContext.
        Intent intent = new Intent(context, NewsContentActivity.class);
        intent.putExtra("project", mCurrentProjectId);
        context.startActivity(intent);
    }

    /**
     * setHeight and setPadding take pixels, so the 180 height and the 60 bottom padding do not
     * scale with screen density.
     */
    private TextView createEmptyView(Context context) {
        TextView emptyView = new TextView(context);
        emptyView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        emptyView.setHeight(180);
        emptyView.setText(R.string.house_detail_dynamic_not_active);
        // mContext has already been set by handleConvert to the same context passed in here.
        emptyView.setTextColor(mContext.getResources().getColor(R.color.color_8d9799));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(0,0,0,60);
        return emptyView;
    }

    /**
     * HouseDetailAdapter registers this layout for view type 5.
     */
    @Override
    public int getLayoutId() {
        return R.layout.sub_item_dynamic_info;
    }
}
