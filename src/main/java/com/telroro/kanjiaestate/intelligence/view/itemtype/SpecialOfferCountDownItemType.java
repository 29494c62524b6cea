/*
 * Shows a special-offer card with the house number and area, the special price, the struck-through
 * original price and a grab button. type "2" selects the sold-out state, with a grey background
 * and a disabled button; any other value shows the active state. Tapping the button records a
 * tracking event and opens a discount dialog through DiscountUtils, and the confirm tracking value
 * is built in the same call. updateUi switches a bound card to sold-out in place and writes type
 * "2" back into the item, so a later bind of the same item keeps that state. specialPos and
 * listSize decide the top margin.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 特价倒计时卡片
 */
public final class SpecialOfferCountDownItemType extends IntelligenceViewModel<SpecialOfferCountDownItemType.SpecialOfferCountDownHolder> {

    private String houseNum;
    private String acreage;
    private String price;
    private String specialPrice;
    private String endDateTime;
    private String specialId;
    private String isShow;
    /**
     * Public because updateUi writes "2" into it. Every other value, including null, leaves the
     * card in the active state.
     */
    public String type;
    /**
     * The card's index within a group of listSize offers; the last index gets a smaller top margin
     * in bind.
     */
    private int specialPos;
    private int listSize;

    public SpecialOfferCountDownItemType(String houseNum, String acreage, String price, String specialPrice, String endDateTime, String specialId, String isShow, String type, int specialPos, int listSize) {
        this.houseNum = houseNum;
        this.acreage = acreage;
        this.price = price;
        this.specialPrice = specialPrice;
        this.endDateTime = endDateTime;
        this.specialId = specialId;
        this.isShow = isShow;
        this.type = type;
        this.specialPos = specialPos;
        this.listSize = listSize;
    }

    public SpecialOfferCountDownItemType() {
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_special_offer_count_down_card;
    }

    @Override
    @NonNull
    public SpecialOfferCountDownHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new SpecialOfferCountDownHolder(itemView, adapter);
    }

    public final static class SpecialOfferCountDownHolder extends BaseViewHolder<SpecialOfferCountDownItemType> {

        private TextView tvHouseNumber;
        private TextView tvSpecialPrice;
        private TextView tvOriginalPrice;
        private TextView tvSpecialRob;
        private ConstraintLayout clRoot;

        /**
         * The item from the most recent bind, so updateUi can mark it sold out.
         */
        private SpecialOfferCountDownItemType data;

        public SpecialOfferCountDownHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvHouseNumber = itemView.findViewById(R.id.tv_house_number);
            tvSpecialPrice = itemView.findViewById(R.id.tv_special_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvSpecialRob = itemView.findViewById(R.id.tv_special_rob);
            clRoot = itemView.findViewById(R.id.cl_root);
            // Only the grab button is wired for clicks; the rest of the card does not react.
            tvSpecialRob.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull SpecialOfferCountDownItemType data) {
            CommonUtils.handleDoubleClick(v, 2000);

            String pageId = data.infoID;
            String specialId = data.specialId;
            String houseTag = data.houseNum;

            // The tracking event is recorded before the dialog is built, so it fires even if the
            // dialog is dismissed without confirming.
            IntelligenceTrance.buryPointLeaveClick(data.fragmentPageType, data.cardType, data.originalIndex, data.cardID, specialId, data.specialPrice, data.price, data.houseNum, data.infoID, data.specialPos);

            //点击"抢特价"弹出的抢特价弹出框
            String alertTitle = "特价：" + data.specialPrice;
            // The dialog body shows the raw houseNum, not the "房 | area" text that bind builds.
            String alertContent = houseTag;
            String alertButton = "抢特价";

            //二级弹框看房优惠申请
            String roomId = "900433";
            // The call below casts the adapter context to FragmentActivity, so the card must be
            // hosted by one. buryPointLeaveConfirm is evaluated now and its result is handed to
            // the discount.
            String financeId = pageId;

            //开启抢特价弹框动作
            DiscountUtils.setDiscount(v.getContext(), ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForGetSpecial(
                            alertTitle, alertContent, alertButton, R.string.abtest_content_special_price),
                    DiscountFactory.makeDiscountForSeeHouse(
                            roomId, financeId, "", IntelligenceTrance.buryPointLeaveConfirm(data.fragmentPageType, data.originalIndex, data.cardID, data.specialId, data.infoID, data.specialPos, data.specialPrice, data.price, data.houseNum)));
        }

        /**
         * Shows the sold-out state without a rebind. If called before any bind, data is null and
         * only the views change.
         */
        public void updateUi() {
            if (data != null) {
                data.type = "2";
            }
            //置灰
            clRoot.setBackgroundResource(R.drawable.shape_bg_colorf4f8f9_radius2);
            tvSpecialRob.setText("已抢完");
            // Disabling both focus and click stops the button from firing; bind's active branch
            // sets them back to true.
            tvSpecialRob.setFocusable(false);
            tvSpecialRob.setClickable(false);
            tvSpecialRob.setBackgroundResource(R.drawable.shape_bg_colorc4cbcc_solod_radius8);

            // This guard skips only the text colours; the background, label and disabled button
            // have already been applied.
            if (null == itemView.getContext() || null == itemView.getContext().getResources()) {
                return;
            }
            tvHouseNumber.setTextColor(itemView.getContext().getResources().getColor(R.color.color_8d9799));
            tvSpecialPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.color_566366));
            tvSpecialRob.setTextColor(itemView.getContext().getResources().getColor(R.color.color_c4cbcc));
        }

        @Override
        public void bind(@NonNull SpecialOfferCountDownItemType data) {
            this.data = data;
            // 设置上边距
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clRoot.getLayoutParams();

            // Example: with listSize 3, specialPos 2 gets 12dp and positions 0 and 1 get 16dp.
            if (data.specialPos == (data.listSize - 1)) {
                layoutParams.topMargin = ConvertUtils.dp2px(12);
                clRoot.setLayoutParams(layoutParams);
            } else {
                layoutParams.topMargin = ConvertUtils.dp2px(16);
                clRoot.setLayoutParams(layoutParams);
            }

            //组件不同状态
            if (!TextUtils.isEmpty(data.type) && data.type.equals("2")) {
                //已抢完
                clRoot.setBackgroundResource(R.drawable.shape_bg_colorf4f8f9_radius2);
                tvSpecialRob.setText("已抢完");
                tvSpecialRob.setFocusable(false);
                tvSpecialRob.setClickable(false);
                tvSpecialRob.setBackgroundResource(R.drawable.shape_bg_colorc4cbcc_solod_radius8);
                // This branch reads colours from the adapter context, while updateUi uses the item
                // view's context.
                tvHouseNumber.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_8d9799));
                tvSpecialPrice.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_566366));
                tvSpecialRob.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
            } else {
                //抢特价
                clRoot.setBackgroundResource(R.drawable.shape_bg_colorfff5f3_radius2);
                // Each property set in the sold-out branch is set again here, so a recycled holder
                // never keeps the grey styling.
                tvSpecialRob.setText("抢特价");
                tvSpecialRob.setFocusable(true);
                tvSpecialRob.setClickable(true);
                tvSpecialRob.setBackgroundResource(R.drawable.shape_bg_colorfa5f35_solod_radius8);
                tvHouseNumber.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_031a1f));
                tvSpecialPrice.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_fa5f35));
                tvSpecialRob.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_fa5f35));
            }

            if (!TextUtils.isEmpty(data.houseNum) && !TextUtils.isEmpty(data.acreage)) {
                // Both parts are required; houseNum "3" and acreage "89" display as "3房 | 89".
                tvHouseNumber.setText(String.format("%s房 | %s", data.houseNum, data.acreage));
                tvHouseNumber.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the view's space, so the other texts do not shift when a value
                // is missing.
                tvHouseNumber.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(data.specialPrice)) {
                // A specialPrice of "120" displays as "¥ 120".
                tvSpecialPrice.setText(String.format("¥ %s", data.specialPrice));
                tvSpecialPrice.setVisibility(View.VISIBLE);
            } else {
                tvSpecialPrice.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(data.price)) {
                // setFlags replaces the paint's whole flag set rather than adding to it. The else
                // branch resets it to 0, so a recycled view loses the strike line.
                tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tvOriginalPrice.setText(data.price);
                tvOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                tvOriginalPrice.getPaint().setFlags(0);
                tvOriginalPrice.setVisibility(View.INVISIBLE);
            }
        }
    }
}
