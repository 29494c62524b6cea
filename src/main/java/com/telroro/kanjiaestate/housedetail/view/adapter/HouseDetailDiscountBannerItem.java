/*
 * Binds the promotion banner of the house detail list from the PromotionInfo carried in the item's
 * objData, with three rows: JdInfo, discount and DiDiInfo. handleConvert fills the texts of each
 * row. initCouponStyle sets the look of the JdInfo and DiDiInfo buttons, and
 * initLoginListenerCouponStyle wires their clicks. setDiscountViewStyle shows or hides the whole
 * discount row. Each click logs an entry event and passes a dialog description plus a discount
 * request to DiscountUtils.setDiscount. Where a CouponInterface is given, its callbacks restyle
 * the same button through setCouponBtStyle. The class has no instance fields, so every listener
 * captures the views and context of its own bind.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * One shared instance renders every discount banner. It keeps no page's fragment manager; the click
 * listeners take it from the context they were bound with, when clicked.
 */
public class HouseDetailDiscountBannerItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * The single shared instance that newInstance hands out; having no per-bind fields, it carries
     * nothing from one row's bind to the next.
     */
    private static HouseDetailDiscountBannerItem mHouseDetailPrice = new HouseDetailDiscountBannerItem();

    public static HouseDetailDiscountBannerItem newInstance() {
        return mHouseDetailPrice;
    }

    /**
     * Only a HouseDetailActivity supplies a fragment manager; it is looked up from the bound
     * context when a row is clicked, so no page's manager is kept in the shared instance.
     */
    private FragmentManager getFragmentManager(Context context) {
        // Any other Context, such as an application context, yields null, and that null is passed
        // on unchanged to DiscountUtils.setDiscount.
        return context instanceof HouseDetailActivity ? ((HouseDetailActivity) context).getSupportFragmentManager() : null;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, final Context context, HouseDetailEntity item) {

        // The cast is unchecked, so objData of another type throws ClassCastException; a null
        // PromotionInfo binds nothing and leaves every view of the row as it was.
        HouseDetailEntity.PromotionInfo promotionInfo = (HouseDetailEntity.PromotionInfo) item.getObjData();
        if (promotionInfo != null) {
            //京东卡信息
            final HouseDetailEntity.JdInfo jdInfo = promotionInfo.getJdInfo();
            // A missing JdInfo leaves its tag, text and button untouched rather than hidden; the
            // DiDiInfo block below behaves the same way.
            if (jdInfo != null) {

                helper.setText(R.id.tv_jd_tag, jdInfo.getJdTag());
                helper.setText(R.id.tv_jd_content, jdInfo.getJdDesc());
                //按钮
                TextView tv_jd_bt = helper.getView(R.id.tv_jd_bt);
                //按钮背景
                View v_jd_bg = helper.getView(R.id.v_jd_bg);
                //是否被领取
                int isGet = jdInfo.getJdCoupon();
                //初始化登录状态按钮样式
                initCouponStyle(context, v_jd_bg, tv_jd_bt, isGet);
                //点击事件
                initLoginListenerCouponStyle(context, v_jd_bg, tv_jd_bt, isGet, true);
            }

            //优惠信息
            final HouseDetailEntity.DiscountInfo discountInfo = promotionInfo.getDiscountInfo();
            // The discount row is shown only when DiscountInfo exists and has non-empty content; a
            // null, empty or absent content hides all five of its views.
            if (discountInfo != null && !TextUtils.isEmpty(discountInfo.getDiscountContent())) {

                setDiscountViewStyle(context, helper, View.VISIBLE, discountInfo);
            } else {
                // discountInfo may be null here, which is allowed because setDiscountViewStyle
                // reads it only in the VISIBLE branch.
                setDiscountViewStyle(context, helper, View.GONE, discountInfo);
            }

            //滴滴信息
            final HouseDetailEntity.DiDiInfo didiInfo = promotionInfo.getDidiInfo();
            if (didiInfo != null) {
                helper.setText(R.id.tv_car_tag, didiInfo.getDidiTag());
                helper.setText(R.id.tv_car_content, didiInfo.getDidiDesc());
                String didiSeeNum = didiInfo.getDidiSeeNum();
                // SpanUtils colours only the segment appended just before setForegroundColor; with
                // didiSeeNum "120", only "120" gets color_fa5f35 and the two fixed texts around it
                // keep the view's colour.
                helper.setText(R.id.tv_car_num, new SpanUtils()
                        .append("全城")
                        .append(didiSeeNum)
                        .setForegroundColor(context.getResources().getColor(R.color.color_fa5f35))
                        .append("人已使用")
                        .create());

                // Passed to initCouponStyle, where only the value 1 counts as already taken.
                int isGet = didiInfo.getDidiCoupon();
                //按钮
                TextView tv_car_bt = helper.getView(R.id.tv_car_bt);
                //按钮背景
                View v_car_bg = helper.getView(R.id.v_car_bg);
                //初始化登录状态按钮背景
                initCouponStyle(context, v_car_bg, tv_car_bt, isGet);
                //点击事件
                initLoginListenerCouponStyle(context, v_car_bg, tv_car_bt, isGet, false);
            }
        }

    }

    /**
     * 设置优惠点击
     *
     * @param context
     * @param helper
     */
    private void setDiscountViewStyle(final Context context, BaseViewHolder helper, int visible, final HouseDetailEntity.DiscountInfo discountInfo) {

        TextView tvDiscountTag = helper.getView(R.id.tv_discount_tag);
        TextView tvDiscountContent = helper.getView(R.id.tv_discount_content);
        ImageView ivDiscountMore = helper.getView(R.id.iv_discount_more);
        View discountBelowLine = helper.getView(R.id.v_discount_below_line);
        View vDiscountBg = helper.getView(R.id.v_discount_bg);

        // All five views share one visibility value, so the tag, content, arrow, divider and
        // clickable background appear or vanish together.
        tvDiscountTag.setVisibility(visible);
        tvDiscountContent.setVisibility(visible);
        ivDiscountMore.setVisibility(visible);
        discountBelowLine.setVisibility(visible);
        vDiscountBg.setVisibility(visible);

        if (View.VISIBLE == visible) {
            // Captured as final so the click uses the content from this bind; it serves as both
            // the dialog text and a later dialog argument.
            final String discountContent = discountInfo.getDiscountContent();

            tvDiscountTag.setText(discountInfo.getDiscountTag());
            tvDiscountContent.setText(discountContent);

            // The listener is attached only when the row is visible; a GONE background cannot be
            // tapped.
            vDiscountBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id string given here is also passed to
                    // makeDiscountForGetDiscountInterface below, so the entry event and the
                    // request carry the same id.
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_get_discount", "i_get_discount", "", "10003");
                    // No CouponInterface is passed (the last argument is null), so nothing in this
                    // row changes its look after the request.
                    DiscountUtils.setDiscount(context, getFragmentManager(context),
                            DiscountDialogFactory.makeDiscountDialogForCoupon(
                                    R.drawable.iv_coupon_img,
                                    "领取促销优惠",
                                    discountContent,
                                    R.drawable.iv_coupon_success_img,
                                    "领取成功",
                                    "稍后客服人员将回电为您介绍该楼盘促销优惠信息，请留意来电！",
                                    "我知道了",
                                    discountContent,
                                    0),
                            DiscountFactory.makeDiscountForGetDiscountInterface("10003", "", 1,
                                    "p_project_details", HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_get_discount", "", "i_confirm_leave_phone"), null));
                }
            });

        }
    }

    /**
     * 设置领取按钮点击事件
     *
     * @param context
     * @param v_jd_bg
     * @param tv_jd_bt
     * @param isGet
     */
    private void initLoginListenerCouponStyle(final Context context, final View v_jd_bg, final TextView tv_jd_bt, final int isGet, final boolean isJdType) {

        // The listener sits on the background view, not on the text; setCouponBtStyle disables
        // both, and a disabled view delivers no clicks, so a taken coupon stops further requests.
        v_jd_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isJdType selects the request. The two branches differ only in event ids, images,
                // texts and the last dialog argument.
                if (isJdType) {
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_promotion", "i_leave_phone_entry", "", "900393");
                    DiscountUtils.setDiscount(context, getFragmentManager(context),
                            DiscountDialogFactory.makeDiscountDialogForCoupon(
                                    R.drawable.ic_house_detail_jd_card,
                                    "领取京东卡",
                                    "咨询有礼，送京东卡！",
                                    R.drawable.ic_house_detail_jd_card_success,
                                    "领取成功",
                                    "",
                                    "我知道了",
                                    "咨询有礼，送京东卡！",
                                    2),
                            DiscountFactory.makeDiscountForGetDiscountInterface("900393", "", 1,
                                    "p_project_details", HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_promotion", "", "i_confirm_leave_phone"),
                                    new CouponInterface() {
                                        @Override
                                        public void getCouponInterface() {
                                            // getCouponInterface restores the enabled,
                                            // accent-coloured look, the same one initCouponStyle
                                            // gives a logged-in user who has not taken the coupon.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, true, R.string.house_detail_not_get_coupon, R.color.color_fa5f35, R.drawable.shape_stroke_color_fa5f35_radius15);
                                        }

                                        @Override
                                        public void notGetCouponInterface() {
                                            // notGetCouponInterface gives the disabled grey look,
                                            // the same one initCouponStyle uses when isGet is 1.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, false, R.string.house_detail_get_coupon, R.color.color_909799, R.drawable.shape_stroke_color_c4cbcc_radius15);
                                        }

                                        @Override
                                        public void getCouponInterfaceSuccess() {
                                            // A successful request also switches to the disabled
                                            // grey look, so the button cannot be pressed again
                                            // until a later bind restyles it.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, false, R.string.house_detail_get_coupon, R.color.color_909799, R.drawable.shape_stroke_color_c4cbcc_radius15);
                                        }
                                    })
                    );
                } else {
                    // The DiDiInfo branch logs under its own event ids, which are repeated in the
                    // request below.
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_tailored_taxi_service", "i_leave_phone_entry", "", "10048");
                    DiscountUtils.setDiscount(context, getFragmentManager(context),
                            DiscountDialogFactory.makeDiscountDialogForCoupon(
                                    R.drawable.ic_house_detail_see_house,
                                    "领取专车看房券",
                                    "一键领取免费专车看房券，全程往返接送！",
                                    R.drawable.ic_house_detail_see_house_success,
                                    "领取成功",
                                    "",
                                    "我知道了",
                                    "一键领取免费专车看房券，全程往返接送！",
                                    3),
                            DiscountFactory.makeDiscountForGetDiscountInterface("10048", "", 1,
                                    "p_project_details", HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_tailored_taxi_service", "", "i_confirm_leave_phone"),
                                    new CouponInterface() {
                                        @Override
                                        public void getCouponInterface() {
                                            // Same mapping as in the JdInfo branch: enabled accent
                                            // look.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, true, R.string.house_detail_not_get_coupon, R.color.color_fa5f35, R.drawable.shape_stroke_color_fa5f35_radius15);
                                        }

                                        @Override
                                        public void notGetCouponInterface() {
                                            // Disabled grey look.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, false, R.string.house_detail_get_coupon, R.color.color_909799, R.drawable.shape_stroke_color_c4cbcc_radius15);
                                        }

                                        @Override
                                        public void getCouponInterfaceSuccess() {
                                            // Disabled grey look after success, which blocks
                                            // repeat requests from this button.
                                            setCouponBtStyle(context, v_jd_bg, tv_jd_bt, false, R.string.house_detail_get_coupon, R.color.color_909799, R.drawable.shape_stroke_color_c4cbcc_radius15);
                                        }
                                    })
                    );
                }
            }
        });
    }

    /**
     * 初始化登录状态按钮样式
     *
     * @param context
     * @param isGet
     */
    private void initCouponStyle(Context context, View bgView, TextView tvBt, int isGet) {
        //已登录
        if (LoginManager.isLogin()) {
            //已领取
            if (1 == isGet) {
                // Reached only while LoginManager.isLogin() is true; a logged-out user's button
                // keeps its current look. An isGet of 1 gives the disabled grey style.
                setCouponBtStyle(context, bgView, tvBt, false, R.string.house_detail_get_coupon, R.color.color_909799, R.drawable.shape_stroke_color_c4cbcc_radius15);
                //未领取
            } else {
                // Any isGet other than 1, for example 0, gives the enabled accent style with the
                // house_detail_not_get_coupon text.
                setCouponBtStyle(context, bgView, tvBt, true, R.string.house_detail_not_get_coupon, R.color.color_fa5f35, R.drawable.shape_stroke_color_fa5f35_radius15);
            }
        }
    }

    /**
     * 设置支券领取按钮样式
     *
     * @param context
     * @param bgView
     * @param tvBt
     * @param enabled
     * @param str
     * @param textColor
     * @param bgRes
     */
    private void setCouponBtStyle(Context context, View bgView, TextView tvBt, boolean enabled, int str, int textColor, int bgRes) {
        // The background and the text are enabled or disabled together; the background carries the
        // click listener, so its flag decides whether the row can be tapped.
        bgView.setEnabled(enabled);
        tvBt.setEnabled(enabled);
        tvBt.setText(str);
        // textColor is a colour resource id, resolved through the context here, not a packed
        // colour int.
        tvBt.setTextColor(context.getResources().getColor(textColor));
        tvBt.setBackgroundResource(bgRes);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id this class looks up, including both button groups and
        // all five discount views.
        return R.layout.sub_item_house_detail_discount_banner;
    }
}
