/*
 * Builds preset DiscountDialogBuilder configurations for each kind of dialog. Each public method
 * fills in fixed texts, image ids and numeric codes around the few values its caller supplies,
 * then delegates to one of four private makeDiscountDialog overloads. The overloads differ in
 * which builder setters they call: the coupon one sets the coupon texts, the login one sets the
 * shanYan and secondary button texts plus the coupon flags, the general one sets the success
 * content type codes and the shanYan texts, and the consultant one also attaches an
 * EmployeeEntity. The compiler picks the overload from the argument types, so the order of the
 * arguments decides which setters run.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * Stateless: it has only static methods, and each call returns a newly created builder.
 */
public class DiscountDialogFactory {
    /**
     * 维度卡券弹框
     *
     * @param loginImage               登录图标
     * @param loginTitle               登录标题
     * @param loginContent             登录内容
     * @param successImage             成功图标
     * @param successTitle             成功标题
     * @param successContent           成功内容
     * @param successButtonTxt         成功按钮内容
     * @param couponTitle              卡券标题
     * @param couponContent            卡券内容
     * @param couponBtTxt              卡券按钮内容
     * @param isShowCouponCondition    是否显示卡券条件
     */
    public static DiscountDialogBuilder makeDiscountDialogForShowCoupon(int loginImage, String loginTitle,
                                                                        String loginContent, int successImage,
                                                                        String successTitle, String successContent,
                                                                        String successButtonTxt, String couponTitle,
                                                                        String couponContent, String couponBtTxt, int isShowCouponCondition) {
        // Resolves to the coupon overload because the ninth and tenth arguments are ints:
        // dialogType 2 and dialogIsCoupon 1, with an empty loginTipTxt.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "",
                successImage, successTitle, successContent, successButtonTxt,
                2, 1, couponTitle, couponContent, couponBtTxt, isShowCouponCondition, false);
    }

    /**
     * 预约咨询置业顾问
     *
     * @param loginImage     头像
     * @param employeeEntity 置业顾问信息
     * @return 弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderConsultant(int loginImage, EmployeeEntity employeeEntity) {
        // Uses the consultant overload. loginButtonTxt and successContent are empty and
        // successImage is 0. The success text is given as two string resource ids, a main one and
        // an ending one, passed as successContentType and successContentEndType. dialogType is 1
        // and isDismiss is false.
        return makeDiscountDialog(loginImage, "免费咨询", "", "tip",
                "", 0, "预约成功", "",
                R.string.dialog_success_content_consultant, R.string.dialog_success_content_consultant_end,
                "确认", 1, employeeEntity, false, "专业咨询师服务，足不出户了解全城房源信息！");
    }

    /**
     * 预约楼盘专业咨询
     *
     * @param loginImage     头像
     * @param loginTitle     标题
     * @param employeeEntity 置业顾问信息
     * @return 弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForHomeOrderConsultant(int loginImage, String loginTitle, EmployeeEntity employeeEntity) {
        // Same as makeDiscountDialogForOrderConsultant except that the title comes from the caller
        // and both success resource ids are the home variants.
        return makeDiscountDialog(loginImage, loginTitle, "", "tip",
                "", 0, "预约成功", "",
                R.string.dialog_success_home_content_consultant, R.string.dialog_success_home_content_consultant_end,
                "确认", 1, employeeEntity, false, "专业咨询师服务，足不出户了解全城房源信息！");
    }

    /**
     * 预约看房
     *
     * @return 弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderSeeHouse() {
        // Uses the general overload. loginButtonTxt is empty, successContentEndType is 0 so only
        // one success resource id is given, and the last two strings become shanYanBtTxt and
        // secondaryBtTxt, in that order.
        return makeDiscountDialog(R.drawable.ic_house_detail_see_house,
                "预约看房", "公交太累，打车太贵，看房团还要等位，居理带您免费专车看房，省时，省力，还包来回！", "tip",
                "", R.drawable.ic_house_detail_see_house_success,
                "预约成功", "", R.string.dialog_success_content_see_house,
                0, "确认", 2, false, "免费专车接送，全城好房一趟看完！", "登录预约", "一键预约");
    }

    /**
     * 维度卡券弹框
     *
     * @param loginImage               登录图标
     * @param loginTitle               登录标题
     * @param loginContent             登录内容
     * @param successImage             成功图标
     * @param successTitle             成功标题
     * @param successContent           成功内容
     * @param successButtonTxt         成功按钮内容
     * @param shanYanContent           闪验内容
     * @param dialogIsCoupon           卡券弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForCoupon(int loginImage, String loginTitle,
                                                                    String loginContent, int successImage,
                                                                    String successTitle, String successContent,
                                                                    String successButtonTxt, String shanYanContent,
                                                                    int dialogIsCoupon) {
        // Resolves to the login overload because Strings follow successButtonTxt. shanYanBtTxt and
        // secondaryBtTxt are fixed, shanYanContent and dialogIsCoupon come from the caller,
        // dialogType is 2 and isShowCouponCondition is 0.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                successImage, successTitle, successContent, successButtonTxt,
                "确认", shanYanContent, "确认", 2,
                dialogIsCoupon, 0, false);
    }

    /**
     * 免费获取弹框带卡券
     *
     * @param loginImage               登录图标
     * @param loginTitle               登录标题
     * @param loginContent             登录内容
     * @param successImage             成功图标
     * @param successTitle             成功标题
     * @param successContent           成功内容
     * @param successButtonTxt         成功按钮内容
     * @param couponTitle              卡券标题
     * @param couponContent            卡券内容
     * @param couponBtTxt              卡券按钮内容
     * @param isShowCouponCondition    是否显示卡券条件
     */
    public static DiscountDialogBuilder makeDiscountDialogForLeavePhone(int loginImage, String loginTitle,
                                                                        String loginContent, int successImage,
                                                                        String successTitle, String successContent,
                                                                        String successButtonTxt, String couponTitle,
                                                                        String couponContent, String couponBtTxt,
                                                                        int isShowCouponCondition) {
        // Same coupon overload as makeDiscountDialogForShowCoupon but with dialogIsCoupon 0; the
        // coupon texts and isShowCouponCondition are still taken from the caller.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "",
                successImage, successTitle, successContent, successButtonTxt,
                2, 0, couponTitle, couponContent, couponBtTxt, isShowCouponCondition, false);
    }

    /**
     * 预约免费专车
     *
     * @return 弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderFreeCar() {
        // Same shape and the same two images as makeDiscountDialogForOrderSeeHouse, with a
        // different title, content, success title, success resource id and shanYan text.
        return makeDiscountDialog(R.drawable.ic_house_detail_see_house,
                "免费专车", "专车券将与您的手机绑定，在居理咨询师带您实地看房时可使用，专车看房不怕累！", "tip",
                "", R.drawable.ic_house_detail_see_house_success,
                "领取成功", "", R.string.abtest_content_car,
                0, "确认", 2, false, "预约免费专车，全城好房一趟看完！", "登录预约", "一键预约");
    }

    /**
     * 问题收集弹框
     *
     * @param loginContent   登录内容
     * @param successContent 成功内容
     */
    public static DiscountDialogBuilder makeDiscountDialogForQuestion(String loginContent, String successContent) {
        // General overload with both image ids 0, both success resource ids 0 and empty shanYan
        // texts, so the only success text given is the caller's successContent.
        return makeDiscountDialog(0, "我要提问", loginContent, "tip",
                "", 0, "问题提交成功",
                successContent, 0, 0, "确认", 2, false, "", "", "");
    }

    /**
     * 楼盘解析弹窗
     *
     * @return 弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForHouseAnalysis() {
        // General overload shaped like makeDiscountDialogForOrderSeeHouse, but with the analysis
        // images, its own success resource id and its own button texts.
        return makeDiscountDialog(R.drawable.ic_house_analysis,
                "获取楼盘解析", "楼盘周边有无不利因素？生活配套是否方便？居住人群都有哪些......\n更多问题，居理咨询师帮您答疑解惑", "tip",
                "", R.drawable.ic_house_analysis_success,
                "预约成功", "", R.string.dialog_success_content_analysis,
                0, "确认", 2, false, "专业咨询师解读，深入分析楼盘优劣！", "登录获取", "一键获取");
    }

    /**
     * 订阅弹框
     *
     * @param successContentType 成功内容文案
     * @param shanYanContent     闪验内容
     */
    public static DiscountDialogBuilder makeDiscountDialogForSub(int loginImage, String loginTitle,
                                                                 String loginContent, int successImage, int successContentType,
                                                                 String shanYanContent) {
        // The caller's successContentType int goes in as the success content type code, while the
        // success title is fixed and successContent stays empty; the two shanYan button texts
        // differ from each other.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, "订阅成功",
                "", successContentType, 0, "确认", 2,
                false, shanYanContent, "登录订阅", "一键订阅");
    }

    /**
     * 除开特殊交互弹框可复用弹框
     *
     * @param successContentType 成功内容文案
     */
    public static DiscountDialogBuilder makeDiscountDialogForCommon(int loginImage, String loginTitle,
                                                                    String loginContent, int successImage, String successTitle, String successContent, int successContentType,
                                                                    String successButtonTxt, String shanYanContent) {
        // Reusable variant: the caller supplies successTitle, successContent, successContentType
        // and successButtonTxt, and the same fixed text is used for both shanYanBtTxt and
        // secondaryBtTxt.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, successTitle,
                successContent, successContentType, 0, successButtonTxt, 2,
                false, shanYanContent, "确认", "确认");
    }

    /**
     * 优惠特惠弹框
     *
     * @param successContentType 成功内容文案
     * @param shanYanContent     闪验内容
     */
    public static DiscountDialogBuilder makeDiscountDialogForSpecial(int loginImage, String loginTitle,
                                                                     String loginContent, int successImage, String successTitle, String successContent, int successContentType,
                                                                     String successButtonTxt, String shanYanContent) {
        // Identical to makeDiscountDialogForCommon apart from the fixed text used for both
        // shanYanBtTxt and secondaryBtTxt.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, successTitle,
                successContent, successContentType, 0, successButtonTxt, 2,
                false, shanYanContent, "确定", "确定");
    }

    /**
     * 楼盘详情页谈层弹框
     *
     * @param successContentType 成功内容文案
     */
    public static DiscountDialogBuilder makeDiscountDialogForTanCeng(int loginImage, String loginTitle,
                                                                     String loginContent, int successImage, int successContentType) {
        // Sets isDismiss true, as the two getter variants below also do, and leaves every shanYan
        // text empty; the success title and button text are fixed.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, "领取成功",
                "", successContentType, 0, "确认", 2,
                true, "", "", "");
    }

    /**
     * 优惠特惠弹框
     *
     * @param loginButtonTxt     按钮文案
     * @param successContentType 成功内容文案
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetFavourable(String loginTitle,
                                                                           String loginContent, String loginButtonTxt, int successContentType) {
        // Both image ids are 0, loginTipTxt is empty and loginButtonTxt comes from the caller.
        // dialogType 3 sets this apart from makeDiscountDialogForGetSpecial, which uses 4 and a
        // different success title.
        return makeDiscountDialog(0, loginTitle, loginContent, "",
                loginButtonTxt, 0, "恭喜您领取成功",
                "", successContentType, 0, "完成", 3,
                true, "", "", "");
    }

    /**
     * 特惠领取弹框
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetSpecial(String loginTitle,
                                                                        String loginContent, String loginButtonTxt, int successContentType) {
        return makeDiscountDialog(0, loginTitle, loginContent, "",
                loginButtonTxt, 0, "领取成功",
                "", successContentType, 0, "完成", 4,
                true, "", "", "");
    }

    public static DiscountDialogBuilder makeDiscountDialogForGetBrisanoService(int loginImage, String loginTitle, String loginContent, int successImage,
                                                                              String successTitle, String successContent, String shanYanContent) {
        // General overload with a fixed loginButtonTxt and both success content type codes 0, so
        // the caller's successContent is the only success text; its successButtonTxt differs from
        // the other variants.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip", "确定",
                successImage, successTitle, successContent, 0, 0, "我知道了", 2, false, shanYanContent, "确定", "确定");
    }

    /**
     * 维度卡券弹窗
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle,
                                                            String loginContent, String loginTipTxt,
                                                            int successImage, String successTitle, String successContent,
                                                            String successButtonTxt, int dialogType,
                                                            int dialogIsCoupon, String couponTitle, String couponContent, String couponBtTxt,
                                                            int isShowCouponCondition, boolean isDismiss) {
        // Coupon overload: sets the coupon title, content and button text plus
        // isShowCouponCondition, and never calls the shanYan, secondary button, loginButtonTxt,
        // success content type or employee setters.
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage).loginTitle(loginTitle)
                .loginContent(loginContent).loginTipTxt(loginTipTxt)
                .successImage(successImage).successTitle(successTitle)
                .successContent(successContent).successButtonTxt(successButtonTxt)
                .dialogType(dialogType).dialogIsCoupon(dialogIsCoupon)
                .couponTitle(couponTitle).couponContent(couponContent)
                .couponBtTxt(couponBtTxt).isShowCouponCondition(isShowCouponCondition)
                .isDismiss(isDismiss).create();
    }

    /**
     * 预约登录弹窗
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle,
                                                            String loginContent, String loginTipTxt,
                                                            int successImage, String successTitle,
                                                            String successContent, String successButtonTxt,
                                                            String shanYanBtTxt, String shanYanContent,
                                                            String secondaryBtTxt, int dialogType,
                                                            int dialogIsCoupon, int isShowCouponCondition, boolean isDismiss) {
        // Login overload: sets shanYanBtTxt, shanYanContent, secondaryBtTxt and the two coupon
        // flags, but no coupon texts, loginButtonTxt or success content type codes.
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage).loginTitle(loginTitle)
                .loginContent(loginContent).loginTipTxt(loginTipTxt)
                .successImage(successImage).successTitle(successTitle)
                .successContent(successContent).successButtonTxt(successButtonTxt)
                .shanYanBtTxt(shanYanBtTxt).shanYanContent(shanYanContent)
                .secondaryBtTxt(secondaryBtTxt).dialogType(dialogType)
                .dialogIsCoupon(dialogIsCoupon).isShowCouponCondition(isShowCouponCondition)
                .isDismiss(isDismiss).create();
    }

    /**
     * 通用弹窗
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle,
                                                            String loginContent, String loginTipTxt, String loginButtonTxt,
                                                            int successImage, String successTitle, String successContent,
                                                            int successContentType, int successContentEndType, String successButtonTxt,
                                                            int dialogType, boolean isDismiss, String shanYanContent, String shanYanBtTxt, String secondaryBtTxt) {
        // General overload: the only one that sets both success content type codes together with
        // shanYanBtTxt and secondaryBtTxt; it sets no coupon fields and no employee.
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage).loginTitle(loginTitle)
                .loginContent(loginContent).loginTipTxt(loginTipTxt)
                .loginButtonTxt(loginButtonTxt).successImage(successImage)
                .successTitle(successTitle).successContent(successContent)
                .successContentType(successContentType).successContentEndType(successContentEndType)
                .successButtonTxt(successButtonTxt).dialogType(dialogType)
                .isDismiss(isDismiss)
                .shanYanContent(shanYanContent).shanYanBtTxt(shanYanBtTxt).secondaryBtTxt(secondaryBtTxt)
                .create();
    }

    /**
     * 置业顾问弹窗
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle,
                                                            String loginContent, String loginTipTxt, String loginButtonTxt,
                                                            int successImage, String successTitle, String successContent,
                                                            int successContentType, int successContentEndType, String successButtonTxt,
                                                            int dialogType, EmployeeEntity employeeEntity, boolean isDismiss, String shanYanContent) {
        // Consultant overload: like the general one, but it adds employeeEntity and sets only
        // shanYanContent among the shanYan texts.
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage).loginTitle(loginTitle)
                .loginContent(loginContent).loginTipTxt(loginTipTxt)
                .loginButtonTxt(loginButtonTxt).successImage(successImage)
                .successTitle(successTitle).successContent(successContent)
                .successContentType(successContentType)
                .successContentEndType(successContentEndType)
                .successButtonTxt(successButtonTxt).dialogType(dialogType)
                .employeeEntity(employeeEntity).isDismiss(isDismiss)
                .shanYanContent(shanYanContent)
                .create();
    }

}
