/*
 * Binds the project information block of the house detail list. The title opens
 * HouseDetailInformationMoreActivity. Each info line pairs a grey label with a value. The building
 * count links to a house-type HouseDetailActivity. The address opens BigMapActivity, and the
 * opening-time button subscribes or unsubscribes through HouseDetailSubscribeDialog. handleConvert
 * stores the context, the entity and, for a HouseDetailActivity, its fragment manager in fields.
 * The class also serves as the View.OnClickListener for the address and subscription views, and
 * onClick reads those fields. onClick therefore depends on an earlier handleConvert, and when one
 * instance is bound repeatedly, the latest bind wins.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubscribeDialog;
import com.telroro.kanjiaestate.housedetail.view.utils.SubscribeStatusListener;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.utils.Constants;

/**
 * A new instance per newInstance() call. It keeps the context, entity and fragment manager of the last bind because
 * its onClick receives only the view.
 */
public class HouseDetailInformationItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener {

    /**
     * Context of the latest bind, used to start activities from the title and address clicks.
     */
    private Context mContext;
    /**
     * Entity of the latest bind; onClick reads location, project and subscription data from it at
     * click time.
     */
    private HouseDetailEntity mHouseDetailEntityObjData;
    /**
     * Set only when the bound context is a HouseDetailActivity; otherwise it keeps its earlier
     * value or stays null.
     */
    private FragmentManager mFragmentManager;

    /**
     * Always sent as the intent_key_building_detail extra of the map intent.
     */
    private static String mFlag = "EastateFragment";

    /**
     * Returns a fresh object each time, unlike the shared banner item, because this class holds
     * per-bind fields.
     */
    public static HouseDetailInformationItem newInstance() {
        return new HouseDetailInformationItem();
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity item) {
        // Unchecked cast of objData; an object of another type throws ClassCastException.
        HouseDetailEntity houseDetailEntity = (HouseDetailEntity) item.getObjData();
        mHouseDetailEntityObjData = houseDetailEntity;
        mContext = context;

        // For any other context, an earlier fragment manager is not cleared.
        if (context instanceof HouseDetailActivity) {
            mFragmentManager = ((HouseDetailActivity) context).getSupportFragmentManager();
        }

        final HouseDetailEntity.ProjectInfo info = houseDetailEntity.getProjectInfo();
        HouseDetailEntity.ProjectInformationInfo informationInfo = info.getProjectInformationInfo();
        HouseDetailEntity.SubTypeInfo subTypeInfo = houseDetailEntity.getSubInfo().getSubOpentimeInfo();
        // Without ProjectInformationInfo, no text is set and no listener is attached in this row.
        if (informationInfo != null) {
            //标题栏
            SubItemTextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setTitle(informationInfo.getProjectInfoTitle());
            tvTitle.setDetailOnClickListener(new SubItemTextView.DetailOnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag tells the analytics call which part was tapped; the two listeners
                    // differ only in it.
                    setTitleClick(info, "2");
                }
            });
            tvTitle.setTitleOnClickListener(new SubItemTextView.TitleOnClickListener() {
                @Override
                public void onClick(View view) {
                    setTitleClick(info, "1");
                }
            });

            //开盘时间
            helper.setText(R.id.tv_open_time, new SpanUtils()
                    .append(informationInfo.getOpenTime())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getOpenTimeValue())
                    .create());

            //入住时间
            helper.setText(R.id.tv_live_time, new SpanUtils()
                    .append(informationInfo.getLiveDate())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getLiveDateValue())
                    .create());

            //楼盘类型
            helper.setText(R.id.tv_type, new SpanUtils()
                    .append(informationInfo.getProjectType())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getProjectTypeValue())
                    .create());

            //主力户型
            helper.setText(R.id.tv_apartment, new SpanUtils()
                    .append(informationInfo.getMainRoomType())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getMainRoomTypeValue())
                    .create());

            //产权年限
            helper.setText(R.id.tv_property_right, new SpanUtils()
                    .append(informationInfo.getPropertyYear())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getPropertyYearValue())
                    .create());

            //装修状态
            helper.setText(R.id.tv_renovation, new SpanUtils()
                    .append(informationInfo.getDecorate())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getDecorateValue())
                    .create());

            //水电
            helper.setText(R.id.tv_water_electricity, new SpanUtils()
                    .append(informationInfo.getWaterElecty())
                    .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                    .append(informationInfo.getWaterElectyValue())
                    .create());

            //楼栋数
            final TextView tvBuild = helper.getView(R.id.tv_build);
            // Like the lines above, the label gets color_909799 from setForegroundColor, while an
            // uncoloured value keeps the TextView's own colour.
            String buildNumValue = informationInfo.getBuildNumValue();
            if (!TextUtils.isEmpty(buildNumValue)) {
                // ClickableSpan receives taps only when LinkMovementMethod is set; the empty-value
                // branch does not set it.
                tvBuild.setMovementMethod(LinkMovementMethod.getInstance());
                // The value gets color_00c0eb and the click span, so only the number, not the
                // label, opens the building page.
                tvBuild.setText(new SpanUtils()
                        .append(informationInfo.getBuildNum())
                        .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                        .append(buildNumValue)
                        .setForegroundColor(context.getResources().getColor(R.color.color_00c0eb))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                //跳转到楼栋详情页
                                Intent intent = new Intent(context, HouseDetailActivity.class);
                                // Opens another HouseDetailActivity through its ENTRANCE_HOUSETYPE
                                // entrance for the same project id.
                                intent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
                                intent.putExtra("project", info.getProjectId());
                                intent.putExtra(Constants.JUMP_HOUSE_TYPE, 1);
                                context.startActivity(intent);

                                // The analytics event is sent after startActivity is called.
                                HouseDetailBuryPointUtils.buryPointBuild();
                            }

                            // Only the underline is removed; the colour set by setForegroundColor
                            // stays.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去除链接默认的下划线
                                ds.setUnderlineText(false);
                            }
                        })
                        .create());
            } else {
                // A null or empty count shows the to_be_updated string in color_031a1f, with no
                // click span.
                tvBuild.setText(new SpanUtils()
                        .append(informationInfo.getBuildNum())
                        .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                        .append(context.getString(R.string.to_be_updated))
                        .setForegroundColor(context.getResources().getColor(R.color.color_031a1f))
                        .create());
            }

            //楼盘地址
            TextView tvAddress = helper.getView(R.id.tv_address);
            ImageView ivAddress = helper.getView(R.id.iv_address);
            // The address text and its icon are shown only together, and only for a non-empty
            // value.
            if (!TextUtils.isEmpty(informationInfo.getAddressValue())) {
                tvAddress.setVisibility(View.VISIBLE);
                ivAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(new SpanUtils()
                        .append(informationInfo.getAddress())
                        .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                        .append(informationInfo.getAddressValue())
                        .setForegroundColor(context.getResources().getColor(R.color._00C0EB))
                        .create());
            } else {
                tvAddress.setVisibility(View.GONE);
                ivAddress.setVisibility(View.GONE);
            }

            //点击事件
            ivAddress.setOnClickListener(this);
            // Both address views route to this class's onClick, which tells them apart by view id;
            // a GONE view cannot be tapped.
            tvAddress.setOnClickListener(this);

            //按钮
            RectStateView rsvOpenTimeBg = helper.getView(R.id.rsv_open_time_bg);

            //是否被订阅
            rsvOpenTimeBg.setSelected(1 == subTypeInfo.getSubStatus());
            //点击事件
            rsvOpenTimeBg.setOnClickListener(this);
        }
    }

    /**
     * 更多点击
     *
     * @param info
     * @param tag 1：点击标题 2：点击详情
     */
    private void setTitleClick(HouseDetailEntity.ProjectInfo info, String tag) {
        // Uses the mContext field, the context of the latest bind.
        Intent intent = new Intent(mContext, HouseDetailInformationMoreActivity.class);
        intent.putExtra("project", info.getProjectId());
        mContext.startActivity(intent);

        //埋点
        HouseDetailBuryPointUtils.buryPointMoreHouseInformation(tag);
    }

    /**
     * Dispatches on view id. The address ids open the map, the opening-time button opens the
     * subscribe dialog, and any other id does nothing.
     */
    @Override
    public void onClick(final View view) {
        //楼盘地址
        switch (view.getId()) {
            case R.id.iv_address:
            case R.id.tv_address:
                HouseDetailBuryPointUtils.buryPointAddress();
                //跳转到地图页
                Intent intent = new Intent(mContext, BigMapActivity.class);

                // Location and project extras are added only for parts that are present; the
                // intent_key_building_detail extra is always sent.
                if (mHouseDetailEntityObjData != null) {
                    HouseDetailEntity.LocalInfo localInfo = mHouseDetailEntityObjData.getLocalInfo();
                    HouseDetailEntity.ProjectInfo projectInfo = mHouseDetailEntityObjData.getProjectInfo();
                    if (localInfo != null) {
                        intent.putExtra("lat", localInfo.getLocalLat());
                        intent.putExtra("lng", localInfo.getLocalLng());
                        intent.putExtra("building_address", localInfo.getLocalAddress());
                    }
                    if (projectInfo != null) {
                        // These key strings are the ones BigMapActivity receives, so renaming any
                        // of them changes what the map page gets.
                        intent.putExtra("buiding_name", projectInfo.getProjectName());
                        intent.putExtra("project", projectInfo.getProjectId());
                    }
                }
                intent.putExtra("intent_key_building_detail", mFlag);

                mContext.startActivity(intent);
                break;
            // Subscription toggle for the opening time.
            case R.id.rsv_open_time_bg://开盘提醒
                HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_project_basic_information", "i_opening_notice", "", "10019");
                // Type and status are read from the stored entity when the tap happens; the dialog
                // also gets the stored fragment manager and context.
                HouseDetailSubscribeDialog.createSubscribeDialog(mHouseDetailEntityObjData, mContext, mFragmentManager,
                        2,
                        mHouseDetailEntityObjData.getSubInfo().getSubOpentimeInfo().getSubType(),
                        mHouseDetailEntityObjData.getSubInfo().getSubOpentimeInfo().getSubStatus(),
                        HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice"),
                        new SubscribeStatusListener() {
                            @Override
                            public void onSuccess() {
                                // Only the tapped view's selected state changes; the entity's
                                // subStatus is not updated here, so a later bind sets the
                                // selection from the entity again.
                                view.setSelected(true);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling clears the selected state.
                                view.setSelected(false);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must provide every view id looked up in handleConvert and onClick.
        return R.layout.sub_item_house_detail_information;
    }
}
