/*
 * Binds one house-detail entity into the price sub-item: project name, a tag row, unit price,
 * total price and area with highlight colours, a price update time, subscription buttons and, only
 * when Constants.AB_HOUSEDETAIL is "C", a project information block. handleConvert unwraps the
 * entity returned by item.getObjData() and stores it with the context, and with the support
 * fragment manager when the context is a HouseDetailActivity. It then fills the views and
 * registers this object as their click listener. onClick later reads only those stored fields to
 * open the price explanation dialog, the map screen, the more-information screen, the two
 * subscription dialogs or the floor-price discount flow, so handleConvert must have run before any
 * click arrives. The AB value also decides which update-time label and which of two buttons is
 * visible.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailDialogUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubscribeDialog;
import com.telroro.kanjiaestate.housedetail.view.utils.SubscribeStatusListener;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.utils.Constants;
import com.hhl.library.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 产品名称、标签、价格
 */
public class HouseDetailPriceItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener {

    /**
     * Reused across binds: handleConvert clears and refills it, then hands it to the tag adapter,
     * whose onlyAddAll stores this same list object rather than a copy, so the adapter's data is
     * this field.
     */
    private List<String> mTagList = new ArrayList<>();
    /**
     * Holds the inner entity from item.getObjData(), not the item passed to handleConvert; every
     * branch of onClick reads its data from here.
     */
    private HouseDetailEntity mHouseDetailEntityObjData;
    /**
     * Each call to newInstance returns its own object, so the fields above and below hold
     * whatever that object's most recent handleConvert bound. Click handling reads that
     * entity, context and fragment manager.
     */
    private Context mContext;
    /**
     * Assigned only when the bound context is a HouseDetailActivity; for any other context it
     * keeps its earlier value, which is null on a fresh instance, and is handed to the dialogs as
     * it stands.
     */
    private FragmentManager mFragmentManager;
    /**
     * Static and never reassigned here; it is sent as the "intent_key_building_detail" extra when
     * the map screen is opened.
     */
    private static String mFlag = "EastateFragment";

    /**
     * Returns a new instance on every call.
     */
    public static HouseDetailPriceItem newInstance() {
        return new HouseDetailPriceItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_detail_price;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context mContext, HouseDetailEntity item) {
        // The cast requires getObjData() to return a HouseDetailEntity, and the getter chain below
        // requires project info, sub info, tag info, price info and its current, total and acreage
        // parts all to be non-null.
        HouseDetailEntity detailData = (HouseDetailEntity) item.getObjData();
        mHouseDetailEntityObjData = detailData;
        HouseDetailEntity.ProjectInfo projectInfo = detailData.getProjectInfo();
        HouseDetailEntity.SubInfo subInfo = detailData.getSubInfo();
        HouseDetailEntity.ProjectTagInfo projectTagInfo = projectInfo.getProjectTagInfo();
        HouseDetailEntity.ProjectPriceInfo projectPriceInfo = projectInfo.getProjectPriceInfo();
        HouseDetailEntity.PriceInfo current = projectPriceInfo.getCurrentPriceInfo();
        HouseDetailEntity.PriceInfo total = projectPriceInfo.getTotalPriceInfo();
        HouseDetailEntity.AcreageInfo acreage = projectPriceInfo.getAcreageInfo();

        this.mContext = mContext;
        // The fragment manager is needed by the introduce dialog, the subscription dialogs and the
        // discount flow opened from onClick.
        if (mContext instanceof HouseDetailActivity) {
            mFragmentManager = ((HouseDetailActivity) mContext).getSupportFragmentManager();
        }

        helper.setText(R.id.tv_name, projectInfo.getProjectName());     // 楼盘名称

        // 标签: 销售状态、合作标签、楼盘标签
        FlowTagLayout tagLayout = helper.getView(R.id.fl_tag);
        String sell_state = projectInfo.getProjectStatus().getStatusKey();
        String sell_state_name = projectInfo.getProjectStatus().getStatusValue();
        String cooperationTag = projectInfo.getCooperateInfo().getCooperateTag(); // 合作标签
        // A new tag adapter is built on each bind; sell status and cooperation tag must be set
        // before the data arrives, because getView uses them to style positions 0 and 1.
        HouseDetailTagBAdapter<String> tagAdapter = new HouseDetailTagBAdapter<>(mContext);
        tagAdapter.setSellStatus(sell_state);
        tagAdapter.setCooperationtag(cooperationTag);
        // Order matters to the adapter: index 0 is always the status name, index 1 is the
        // cooperation tag only when it is non-empty, then the project tags. For example, an empty
        // cooperation tag and two project tags give three items, where the item at index 1 is a
        // project tag styled grey because the adapter's cooperation tag is empty.
        mTagList.clear();
        mTagList.add(sell_state_name);
        if (!TextUtils.isEmpty(cooperationTag)) {
            mTagList.add(cooperationTag);
        }
        mTagList.addAll(projectTagInfo.getTagList());
        tagLayout.setAdapter(tagAdapter);
        // Called after setAdapter; it swaps the adapter's list for mTagList and calls
        // notifyDataSetChanged so the flow layout redraws with the new tags.
        tagAdapter.onlyAddAll(mTagList);

        // 均价单位信息
        TextView tv_unit_price_title = helper.getView(R.id.tv_unit_price_title); // 均价标题
        ImageView iv_unit_price_icon = helper.getView(R.id.iv_unit_price_icon);
        // 总价单位信息
        TextView tv_total_price_title = helper.getView(R.id.tv_total_price_title); // 总价标题
        ImageView iv_total_price_icon = helper.getView(R.id.iv_total_price_icon);
        int priceType = projectPriceInfo.getProjectPriceType();

        tv_unit_price_title.setText(current.getPriceTitle());
        tv_total_price_title.setText(total.getPriceTitle());
        // Icons and listeners change only when a price summary exists: type 1 shows the unit-price
        // icon, type 2 the total-price icon, any other type hides both. With an empty summary,
        // visibility and listeners stay as the layout or an earlier bind left them.
        if (!TextUtils.isEmpty(projectPriceInfo.getPriceSummarize())) {
            if (1 == priceType) { // 均价
                iv_unit_price_icon.setVisibility(View.VISIBLE);
                iv_total_price_icon.setVisibility(View.GONE);

                iv_unit_price_icon.setOnClickListener(this);
                tv_unit_price_title.setOnClickListener(this);
            } else if (2 == priceType) { // 总价
                iv_unit_price_icon.setVisibility(View.GONE);
                iv_total_price_icon.setVisibility(View.VISIBLE);

                iv_total_price_icon.setOnClickListener(this);
                tv_total_price_title.setOnClickListener(this);
            } else {
                iv_unit_price_icon.setVisibility(View.GONE);
                iv_total_price_icon.setVisibility(View.GONE);
            }
        }
        // 均价 金额、单位
        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        String price = current.getPriceValue();
        String priceUnit = current.getPriceUnit();
        // The same helper styles unit price, total price and area; a highlight flag of 1 selects
        // orange and any other value grey.
        setPriceStyle(tv_unit_price, current.getPriceHighLight(), price, priceUnit);
        // 总价 金额、单位
        TextView tv_total_price = helper.getView(R.id.tv_total_price);
        String totalPrice = total.getPriceValue();
        String totalPriceUnit = total.getPriceUnit();
        setPriceStyle(tv_total_price, total.getPriceHighLight(), totalPrice, totalPriceUnit);
        // 建筑面积
        TextView tv_area = helper.getView(R.id.tv_area);
        helper.setText(R.id.tv_area_title, acreage.getAcreageTitle());
        String area = acreage.getAcreageValue();
        String areaUnit = acreage.getAcreageUnit();
        setPriceStyle(tv_area, acreage.getAcreageHighLight(), area, areaUnit);

        // 均价更新时间
        TextView updateTimeBuy = helper.getView(R.id.tv_update_time);
        TextView updateTime = helper.getView(R.id.tv_update_time_c);
        String sell_state_key = projectInfo.getProjectStatus().getStatusKey();
        String priceDynamicTime = projectPriceInfo.getPriceDynamicTime();
        // An empty dynamic time hides both labels. In the "C" variant tv_update_time becomes
        // INVISIBLE, so it keeps its space, and tv_update_time_c shows the text. Otherwise
        // tv_update_time shows it, coloured color_fa5f35 when the status key is "3" and
        // color_031a1f for any other key.
        if (!TextUtils.isEmpty(priceDynamicTime)) {
            if ("C".equals(Constants.AB_HOUSEDETAIL)) {
                updateTimeBuy.setVisibility(View.INVISIBLE);
                updateTime.setVisibility(View.VISIBLE);
                updateTime.setText(priceDynamicTime);
            } else {
                updateTimeBuy.setVisibility(View.VISIBLE);
                updateTime.setVisibility(View.GONE);
                if (!"3".equals(sell_state_key)) {
                    updateTimeBuy.setTextColor(mContext.getResources().getColor(R.color.color_031a1f));
                } else {
                    updateTimeBuy.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                }
                updateTimeBuy.setText(priceDynamicTime);
            }
        } else {
            updateTimeBuy.setVisibility(View.GONE);
            updateTime.setVisibility(View.GONE);
        }

        // Runs on every bind so the buttons' selected state follows the subscription status of the
        // entity just bound.
        initListener(helper, subInfo);

        ConstraintLayout informationLayout = helper.getView(R.id.il_house_information);
        // The information block is filled only in the "C" variant; otherwise it is hidden and its
        // views, including the address click listeners, are left untouched.
        if ("C".equals(Constants.AB_HOUSEDETAIL)) {
            informationLayout.setVisibility(View.VISIBLE);
            setHouseInformationData(helper, projectInfo);
        } else {
            informationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a spannable of the value at 19sp in bold followed by the unit at 10sp, both in one
     * colour; an empty unit yields the value alone, not bold. It reads mContext, so it must be
     * called after handleConvert has stored the context.
     */
    private void setPriceStyle(TextView textView, int highLight, String price, String priceUnit) {
        int color;
        if (1 == highLight) { // 0-字体灰色 1-字体橙色
            color = mContext.getResources().getColor(R.color.color_fa5f35);
        } else {
            color = mContext.getResources().getColor(R.color.color_8d9799);
        }
        if (!TextUtils.isEmpty(priceUnit)) {
            textView.setText(
                    new SpanUtils().append(price).setFontSize(19, true)
                            .setForegroundColor(color).setBold()
                            .append(priceUnit).setFontSize(10, true)
                            .setForegroundColor(color).create());
        } else {
            textView.setText(
                    new SpanUtils().append(price).setFontSize(19, true)
                            .setForegroundColor(color).create());
        }
    }

    /**
     * Each row is a label in color_909799 followed by its value in the view's default colour. When
     * the information object is null, nothing here runs and the rows keep whatever text they had.
     */
    private void setHouseInformationData(BaseViewHolder helper, HouseDetailEntity.ProjectInfo projectInfo) {
        HouseDetailEntity.ProjectInformationInfo information = projectInfo.getProjectInformationInfo();

        if (information != null) {
            helper.setText(R.id.tv_open_time, new SpanUtils()
                    .append(information.getOpenTime())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                    .append(information.getOpenTimeValue()).create());

            helper.setText(R.id.tv_live_time, new SpanUtils()
                    .append(information.getLiveDate())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                    .append(information.getLiveDateValue()).create());

            helper.setText(R.id.tv_type, new SpanUtils()
                    .append(information.getProjectType())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                    .append(information.getProjectTypeValue()).create());

            helper.setText(R.id.tv_property_right, new SpanUtils()
                    .append(information.getPropertyYear())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                    .append(information.getPropertyYearValue()).create());

            helper.setText(R.id.tv_renovation, new SpanUtils()
                    .append(information.getDecorate())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                    .append(information.getDecorateValue()).create());

            TextView tvBuild = helper.getView(R.id.tv_build);
            String buildValue = information.getBuildNumValue();
            // A non-empty building value becomes a blue clickable span. LinkMovementMethod is what
            // lets a ClickableSpan inside a TextView receive taps. An empty value shows the
            // to_be_updated string instead, with no click.
            if (!TextUtils.isEmpty(buildValue)) {
                tvBuild.setMovementMethod(LinkMovementMethod.getInstance());
                tvBuild.setText(new SpanUtils()
                        .append(information.getBuildNum())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                        .append(buildValue)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_00c0eb))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Opens a new HouseDetailActivity with the house-type entrance,
                                // this project's id and JUMP_HOUSE_TYPE set to 1, then calls the
                                // build bury point.
                                Intent intent = new Intent(mContext, HouseDetailActivity.class);
                                intent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
                                intent.putExtra("project", projectInfo.getProjectId());
                                intent.putExtra(Constants.JUMP_HOUSE_TYPE, 1);
                                mContext.startActivity(intent);
                                HouseDetailBuryPointUtils.buryPointBuild();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Overriding without calling super skips ClickableSpan's default
                                // link colour and underline, so the colour set through SpanUtils
                                // stays and no underline is drawn.
                                ds.setUnderlineText(false);
                            }
                        }).create());
            } else {
                tvBuild.setText(new SpanUtils()
                        .append(information.getBuildNum())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                        .append(mContext.getString(R.string.to_be_updated))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                        .create());
            }

            TextView tvAddress = helper.getView(R.id.tv_address);
            ImageView ivAddress = helper.getView(R.id.iv_address);

            // The address text and icon are hidden together when the address value is empty.
            // Listeners are attached in both cases, but a GONE view does not receive taps.
            if (!TextUtils.isEmpty(information.getAddressValue())) {
                tvAddress.setVisibility(View.VISIBLE);
                ivAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(new SpanUtils()
                        .append(information.getAddress())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_909799))
                        .append(information.getAddressValue())
                        .create());
            } else {
                tvAddress.setVisibility(View.GONE);
                ivAddress.setVisibility(View.GONE);
            }

            ivAddress.setOnClickListener(this);
            tvAddress.setOnClickListener(this);
        }
    }

    private void initListener(BaseViewHolder helper, HouseDetailEntity.SubInfo subInfo) {
        TextView tv_more_information = helper.getView(R.id.tv_more_information);
        tv_more_information.setOnClickListener(this); // 了解更多按钮

        // 降价通知按钮
        RectStateView rsv_change_price = helper.getView(R.id.rsv_change_price);
        // Each button starts selected when its subscription status equals 1; the dialogs opened
        // from onClick change selection afterwards through their callbacks.
        rsv_change_price.setSelected(1 == subInfo.getSubPriceInfo().getSubStatus());
        rsv_change_price.setOnClickListener(this);
        // 获取底价按钮
        RectStateView rsv_consult_payment_bg = helper.getView(R.id.rsv_consult_payment_bg);
        rsv_consult_payment_bg.setOnClickListener(this);
        // 开盘通知
        RectStateView rsv_open_time_bg = helper.getView(R.id.rsv_open_time_bg);
        rsv_open_time_bg.setSelected(1 == subInfo.getSubOpentimeInfo().getSubStatus());
        rsv_open_time_bg.setOnClickListener(this);

        // The "C" variant shows the opening-notice button and hides the floor-price button; any
        // other value does the reverse.
        if ("C".equals(Constants.AB_HOUSEDETAIL)) {
            rsv_consult_payment_bg.setVisibility(View.GONE);
            rsv_open_time_bg.setVisibility(View.VISIBLE);
        } else {
            rsv_consult_payment_bg.setVisibility(View.VISIBLE);
            rsv_open_time_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Every branch uses the entity, context and fragment manager stored
        // by the latest handleConvert.
        switch (v.getId()) {
            case R.id.tv_unit_price_title: // 均价标题: 均价说明弹窗
            case R.id.tv_total_price_title: // 总价标题: 总价说明弹窗
            case R.id.iv_unit_price_icon:
            case R.id.iv_total_price_icon:
                // The introduce dialog opens only when the summary is non-empty. The bury point
                // below is recorded whether or not the dialog opened, with the project status key
                // and the project type value.
                String description = mHouseDetailEntityObjData.getProjectInfo().getProjectPriceInfo().getPriceSummarize();
                if (!TextUtils.isEmpty(description)) {
                    HouseDetailDialogUtils.showIntroduceDialog(mContext, mFragmentManager, description);
                }
                if (mHouseDetailEntityObjData != null) {
                    // 文案说明点击事件埋点
                    HouseDetailBuryPointUtils.buryPointPriceShow(mHouseDetailEntityObjData.getProjectInfo().getProjectStatus().getStatusKey(),
                            mHouseDetailEntityObjData.getProjectInfo().getProjectTypeInfo().getValue());
                }
                break;
            case R.id.tv_address:
            case R.id.iv_address:
                HouseDetailBuryPointUtils.buryPointAddress();
                // The intent is built and started even when no entity is stored; each group of
                // extras is added only when its source part is non-null. The map screen reads
                // these exact keys, so any rename must be made there too.
                Intent intent = new Intent(mContext, BigMapActivity.class);
                if (mHouseDetailEntityObjData != null) {
                    HouseDetailEntity.LocalInfo localInfo = mHouseDetailEntityObjData.getLocalInfo();
                    HouseDetailEntity.ProjectInfo houseDetailData = mHouseDetailEntityObjData.getProjectInfo();

                    if (localInfo != null) {
                        intent.putExtra("lat", localInfo.getLocalLat());
                        intent.putExtra("lng", localInfo.getLocalLng());
                        intent.putExtra("building_address", localInfo.getLocalAddress());
                    }
                    if (houseDetailData != null) {
                        intent.putExtra("buiding_name", houseDetailData.getProjectName());
                        intent.putExtra("project", houseDetailData.getProjectId());
                    }
                }
                intent.putExtra("intent_key_building_detail", mFlag);
                mContext.startActivity(intent);
                break;
            case R.id.rsv_open_time_bg:
                // 开盘通知 离开点
                HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_project_basic_information", "i_opening_notice", "", "10019");
                // Opens the subscription dialog with type 2 for the opening notice, while the
                // price notice below uses 1, passing the current sub type and status. The
                // callbacks then mark the tapped view selected on success and unselected on
                // cancel.
                HouseDetailSubscribeDialog.createSubscribeDialog(mHouseDetailEntityObjData, mContext, mFragmentManager, 2,
                        mHouseDetailEntityObjData.getSubInfo().getSubOpentimeInfo().getSubType(),
                        mHouseDetailEntityObjData.getSubInfo().getSubOpentimeInfo().getSubStatus(),
                        HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice"),
                        new SubscribeStatusListener() {
                            @Override
                            public void onSuccess() {
                                v.setSelected(true);
                            }

                            @Override
                            public void onCancel() {
                                v.setSelected(false);
                            }
                        });
                break;
            case R.id.tv_more_information: // 了解更多按钮
                Intent moreIntent = new Intent(mContext, HouseDetailInformationMoreActivity.class);
                // The project id goes under the "project" key, the same key used for the map and
                // house-type intents.
                moreIntent.putExtra("project", mHouseDetailEntityObjData.getProjectInfo().getProjectId());
                mContext.startActivity(moreIntent);

                // 楼盘-了解更多 点击事件埋点
                HouseDetailBuryPointUtils.buryPointMoreHouseInformation("2");
                break;
            case R.id.rsv_change_price: // 降价通知按钮
                // 降价通知 离开点
                HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_project_basic_information", "i_price_notice", "", "10018");
                // Price-notice counterpart of the opening-notice branch: type 1, with the sub type
                // and status taken from the price subscription info.
                HouseDetailSubscribeDialog.createSubscribeDialog(mHouseDetailEntityObjData, mContext, mFragmentManager, 1,
                        mHouseDetailEntityObjData.getSubInfo().getSubPriceInfo().getSubType(),
                        mHouseDetailEntityObjData.getSubInfo().getSubPriceInfo().getSubStatus(),
                        HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_project_basic_information", "", "i_price_notice"),
                        new SubscribeStatusListener() {
                            @Override
                            public void onSuccess() {
                                v.setSelected(true);
                            }

                            @Override
                            public void onCancel() {
                                v.setSelected(false);
                            }
                        });
                break;
            case R.id.rsv_consult_payment_bg: { // 获取底价按钮
                // 点击获取底价按钮 离开点
                HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_project_basic_information", "i_downpay_qualification", "", "900392");
                // The floor-price flow hands DiscountUtils a dialog built from the consult-price
                // icons and strings and a discount carrying the same "900392" code that the
                // leave-entry call above records, along with the leave-confirm bury point.
                DiscountUtils.setDiscount(
                        mContext,
                        mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForCommon(
                                R.drawable.ic_house_detail_consult_price,
                                mContext.getString(R.string.dialog_login_title_consult_price),
                                mContext.getString(R.string.dialog_login_content_house_detail_consult_price),
                                R.drawable.ic_house_detail_consult_price_success,
                                mContext.getString(R.string.abtest_commit_success),
                                "",
                                R.string.dialog_success_house_detail_content_consult,
                                mContext.getString(R.string.i_know),
                                mContext.getString(R.string.dialog_login_content_house_detail_consult_price)),
                        DiscountFactory.makeDiscountForSeeHouse("900392", "", "p_project_details",
                                HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_project_basic_information", "", "i_downpay_qualification")));
            }

        }
    }
}
