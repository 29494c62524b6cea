package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;

/**
 * The dialog half of a lead-capture call (texts, images, dialog type), for
 * {@link com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog#show}; built on
 * {@link DiscountDialogFactory}'s presets.
 */
public class DiscountConfigFactory {

    /** 预约看房 */
    public static DiscountDialogBuilder create() {
        return DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse();
    }

    public static DiscountDialogBuilder createDefault() {
        return create();
    }

    public static DiscountDialogBuilder createBuilder() {
        return create();
    }

    public static DiscountDialogBuilder defaultConfig() {
        return create();
    }

    /** 预约看房, with the caller's title and button */
    public static DiscountDialogBuilder createSimple(String loginTitle, String loginButtonTxt) {
        return DiscountDialogBuilder.create().title(loginTitle).leftButtonText(loginButtonTxt)
                .loginImage(R.drawable.ic_house_detail_see_house).successImage(R.drawable.ic_house_detail_see_house_success)
                .successTitle("预约成功").successContent(R.string.dialog_success_content_see_house).confirmText("确认")
                .tipText("tip").bindPhoneStyle(2).build();
    }

    /** 预约咨询置业顾问 */
    public static DiscountDialogBuilder createWithConsultant(int loginImage, ConsultantInfo info) {
        return DiscountDialogFactory.makeDiscountDialogForOrderConsultant(loginImage, info);
    }

    public static DiscountDialogBuilder createConsultantConfig(int loginImage, ConsultantInfo info) {
        return createWithConsultant(loginImage, info);
    }

    public static DiscountDialogBuilder createEmployee(int loginImage, ConsultantInfo info) {
        return createWithConsultant(loginImage, info);
    }

    /** 预约楼盘专业咨询 */
    public static DiscountDialogBuilder create(int loginImage, String loginTitle, ConsultantInfo info) {
        return DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(loginImage, loginTitle, info);
    }

    /** 服务商咨询师: title, button and pitch come with the consultant */
    public static DiscountDialogBuilder create(ConsultantInfo info, int successContentEndType, String tipTxt) {
        return DiscountDialogBuilder.create().consultantInfo(info).title(info.getTitle()).leftButtonText(info.getButtonText())
                .successTitle("预约成功").successContent(R.string.dialog_success_content_consultant)
                .successContentEnd(successContentEndType).confirmText("我知道了").content(info.getLoginContent())
                .bindPhoneStyle(info.getType()).tipText(tipTxt).build();
    }

    public static DiscountDialogBuilder createConsultant(ConsultantInfo info, int successContentEndType, String tipTxt) {
        return create(info, successContentEndType, tipTxt);
    }

    public static DiscountDialogBuilder createConsultantBuilder(ConsultantInfo info, int successContentEndType, String tipTxt) {
        return create(info, successContentEndType, tipTxt);
    }

    public static DiscountDialogBuilder consultantConfig(ConsultantInfo info, int successContentEndType, String tipTxt) {
        return create(info, successContentEndType, tipTxt);
    }

    /** 领取促销优惠 */
    public static DiscountDialogBuilder createCouponBuilder(int loginImage, String loginTitle, String loginContent, String loginButtonTxt,
                                                           int successImage, String successTitle, String successContent,
                                                           String successButtonTxt, String couponContent, int isShowCouponCondition) {
        return DiscountDialogFactory.makeDiscountDialogForLeavePhone(loginImage, loginTitle, loginContent, successImage, successTitle,
                successContent, successButtonTxt, loginTitle, couponContent, loginButtonTxt, isShowCouponCondition);
    }

    public static DiscountDialogBuilder createCouponConfig(int loginImage, String loginTitle, String loginContent, String loginButtonTxt,
                                                          int successImage, String successTitle, String successContent,
                                                          String successButtonTxt, String couponContent, int isShowCouponCondition) {
        return createCouponBuilder(loginImage, loginTitle, loginContent, loginButtonTxt, successImage, successTitle,
                successContent, successButtonTxt, couponContent, isShowCouponCondition);
    }

    /** 咨询底价 */
    public static DiscountDialogBuilder createPriceBuilder(int loginImage, String loginTitle, String loginContent, int successImage,
                                                          String successTitle, String successContent, int successContentType,
                                                          String successButtonTxt, String shanYanContent) {
        return DiscountDialogFactory.makeDiscountDialogForCommon(loginImage, loginTitle, loginContent, successImage, successTitle,
                successContent, successContentType, successButtonTxt, shanYanContent);
    }

    /** 咨询底价, with a card coupon (dialogIsCoupon) for the users the server picks */
    public static DiscountDialogBuilder createConsultPrice(int loginImage, String loginTitle, String loginContent, String loginButtonTxt,
                                                          int successImage, String successTitle, String successContent,
                                                          int successContentType, String successButtonTxt, String shanYanContent,
                                                          boolean isCoupon, int dialogIsCoupon, int shunt) {
        return DiscountDialogBuilder.create().loginImage(loginImage).title(loginTitle).content(loginContent)
                .leftButtonText(loginButtonTxt).tipText("tip").successImage(successImage).successTitle(successTitle)
                .successContent(successContent).successContent(successContentType).confirmText(successButtonTxt)
                .shanYanContent(shanYanContent).bindPhoneStyle(2).dialogIsCoupon(isCoupon ? dialogIsCoupon : 0).build();
    }

    public static DiscountDialogBuilder createConsultConfig(int loginImage, String loginTitle, String loginContent, String loginButtonTxt,
                                                           int successImage, String successTitle, String successContent,
                                                           int successContentType, String successButtonTxt, String shanYanContent,
                                                           boolean isCoupon, int dialogIsCoupon, int shunt) {
        return createConsultPrice(loginImage, loginTitle, loginContent, loginButtonTxt, successImage, successTitle, successContent,
                successContentType, successButtonTxt, shanYanContent, isCoupon, dialogIsCoupon, shunt);
    }

    /** 特价房 / 优惠 */
    public static DiscountDialogBuilder createSale(ConsultantInfo info, int successImage, String successContent) {
        String content = info.getDiscount().isEmpty() ? info.getLoginContent() : info.getDiscount();
        return DiscountDialogBuilder.create().consultantInfo(info).title(info.getTitle()).content(info.getSubTitle() + "\n" + content)
                .leftButtonText("立即领取").tipText("tip").successImage(successImage).successTitle("领取成功")
                .successContent(successContent).confirmText("我知道了").bindPhoneStyle(4).build();
    }

    /** 开盘提醒 */
    public static DiscountDialogBuilder createOpenTime(ConsultantInfo info, int successImage) {
        return DiscountDialogBuilder.create().consultantInfo(info).title("开盘提醒").content(info.getName() + " " + info.getOpenTime())
                .leftButtonText("提醒我").tipText("tip").successImage(successImage).successTitle("订阅成功")
                .successContent(R.string.dialog_success_content_news).confirmText("我知道了").bindPhoneStyle(2).build();
    }
}
