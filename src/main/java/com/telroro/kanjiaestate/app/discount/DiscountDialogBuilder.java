package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * Texts, images and types of the lead-capture dialogs (login phone, code, success, coupon,
 * secondary confirm), built by DiscountDialogFactory and read by DiscountUtils/DiscountDialogUtils.
 */
public class DiscountDialogBuilder {
    //登录图标
    private int loginImage;
    //登录标题
    private String loginTitle;
    //登录内容
    private String loginContent;
    //登录提示文案
    private String loginTipTxt;
    //登录按钮文案
    private String loginButtonTxt;
    //成功图标
    private int successImage;
    //成功标题
    private String successTitle;
    //成功内容
    private String successContent;
    //成功内容字符串资源,格式化手机号
    private int successContentType;
    //成功内容结尾字符串资源,格式化来电时间
    private int successContentEndType;
    //成功按钮文案
    private String successButtonTxt;
    //弹窗类型 1顾问 2枢纽 3惠友 4特价房
    private int dialogType;
    //1领取优惠券 2京东卡 3滴滴
    private int dialogIsCoupon;
    //卡券标题
    private String couponTitle;
    //卡券内容
    private String couponContent;
    //卡券按钮文案
    private String couponBtTxt;
    //是否按条件显示卡券
    private int isShowCouponCondition;
    //点击外部是否关闭
    private boolean isDismiss;
    //闪验按钮文案
    private String shanYanBtTxt;
    //闪验/二次确认内容
    private String shanYanContent;
    //二次确认按钮文案
    private String secondaryBtTxt;
    //置业顾问信息
    private EmployeeEntity employeeEntity;
    //确定弹窗回调
    private DiscountDialogInterface discountDialogConfrimInterface;

    public DiscountDialogBuilder(Builder builder) {
        this.loginImage = builder.loginImage;
        this.loginTitle = builder.loginTitle;
        this.loginContent = builder.loginContent;
        this.loginTipTxt = builder.loginTipTxt;
        this.loginButtonTxt = builder.loginButtonTxt;
        this.successImage = builder.successImage;
        this.successTitle = builder.successTitle;
        this.successContent = builder.successContent;
        this.successContentType = builder.successContentType;
        this.successContentEndType = builder.successContentEndType;
        this.successButtonTxt = builder.successButtonTxt;
        this.dialogType = builder.dialogType;
        this.dialogIsCoupon = builder.dialogIsCoupon;
        this.couponTitle = builder.couponTitle;
        this.couponContent = builder.couponContent;
        this.couponBtTxt = builder.couponBtTxt;
        this.isShowCouponCondition = builder.isShowCouponCondition;
        this.isDismiss = builder.isDismiss;
        this.shanYanBtTxt = builder.shanYanBtTxt;
        this.shanYanContent = builder.shanYanContent;
        this.secondaryBtTxt = builder.secondaryBtTxt;
        this.employeeEntity = builder.employeeEntity;
    }

    public static Builder create() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLoginImage() {
        return loginImage;
    }

    public String getLoginTitle() {
        return loginTitle == null ? "" : loginTitle;
    }

    public String getLoginContent() {
        return loginContent == null ? "" : loginContent;
    }

    public String getLoginTipTxt() {
        return loginTipTxt == null ? "" : loginTipTxt;
    }

    public String getLoginButtonTxt() {
        return loginButtonTxt == null ? "" : loginButtonTxt;
    }

    public int getSuccessImage() {
        return successImage;
    }

    public String getSuccessTitle() {
        return successTitle == null ? "" : successTitle;
    }

    public String getSuccessContent() {
        return successContent == null ? "" : successContent;
    }

    public int getSuccessContentType() {
        return successContentType;
    }

    public int getSuccessContentEndType() {
        return successContentEndType;
    }

    public String getSuccessButtonTxt() {
        return successButtonTxt == null ? "" : successButtonTxt;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getDialogIsCoupon() {
        return dialogIsCoupon;
    }

    public String getCouponTitle() {
        return couponTitle == null ? "" : couponTitle;
    }

    public String getCouponContent() {
        return couponContent == null ? "" : couponContent;
    }

    public String getCouponBtTxt() {
        return couponBtTxt == null ? "" : couponBtTxt;
    }

    public int getIsShowCouponCondition() {
        return isShowCouponCondition;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public String getShanYanBtTxt() {
        return shanYanBtTxt == null ? "" : shanYanBtTxt;
    }

    public String getShanYanContent() {
        return shanYanContent == null ? "" : shanYanContent;
    }

    public String getSecondaryBtTxt() {
        return secondaryBtTxt == null ? "" : secondaryBtTxt;
    }

    public EmployeeEntity getEmployeeEntity() {
        return employeeEntity;
    }

    public void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }

    public DiscountDialogInterface getDiscountDialogConfrimInterface() {
        return discountDialogConfrimInterface;
    }

    public void setDiscountDialogConfrimInterface(DiscountDialogInterface discountDialogConfrimInterface) {
        this.discountDialogConfrimInterface = discountDialogConfrimInterface;
    }

    public static final class Builder {
        private int loginImage;
        private String loginTitle;
        private String loginContent;
        private String loginTipTxt;
        private String loginButtonTxt;
        private int successImage;
        private String successTitle;
        private String successContent;
        private int successContentType;
        private int successContentEndType;
        private String successButtonTxt;
        private int dialogType;
        private int dialogIsCoupon;
        private String couponTitle;
        private String couponContent;
        private String couponBtTxt;
        private int isShowCouponCondition;
        private boolean isDismiss;
        private String shanYanBtTxt;
        private String shanYanContent;
        private String secondaryBtTxt;
        private EmployeeEntity employeeEntity;

        private Builder() {
        }

        public Builder loginImage(int val) {
            loginImage = val;
            return this;
        }

        public Builder loginTitle(String val) {
            loginTitle = val;
            return this;
        }

        public Builder loginContent(String val) {
            loginContent = val;
            return this;
        }

        public Builder loginTipTxt(String val) {
            loginTipTxt = val;
            return this;
        }

        public Builder loginButtonTxt(String val) {
            loginButtonTxt = val;
            return this;
        }

        public Builder successImage(int val) {
            successImage = val;
            return this;
        }

        public Builder successTitle(String val) {
            successTitle = val;
            return this;
        }

        public Builder successContent(String val) {
            successContent = val;
            return this;
        }

        public Builder successContentType(int val) {
            successContentType = val;
            return this;
        }

        public Builder successContentEndType(int val) {
            successContentEndType = val;
            return this;
        }

        public Builder successButtonTxt(String val) {
            successButtonTxt = val;
            return this;
        }

        public Builder dialogType(int val) {
            dialogType = val;
            return this;
        }

        public Builder dialogIsCoupon(int val) {
            dialogIsCoupon = val;
            return this;
        }

        public Builder couponTitle(String val) {
            couponTitle = val;
            return this;
        }

        public Builder couponContent(String val) {
            couponContent = val;
            return this;
        }

        public Builder couponBtTxt(String val) {
            couponBtTxt = val;
            return this;
        }

        public Builder isShowCouponCondition(int val) {
            isShowCouponCondition = val;
            return this;
        }

        public Builder isDismiss(boolean val) {
            isDismiss = val;
            return this;
        }

        public Builder shanYanBtTxt(String val) {
            shanYanBtTxt = val;
            return this;
        }

        public Builder shanYanContent(String val) {
            shanYanContent = val;
            return this;
        }

        public Builder secondaryBtTxt(String val) {
            secondaryBtTxt = val;
            return this;
        }

        public Builder employeeEntity(EmployeeEntity val) {
            employeeEntity = val;
            return this;
        }

        public Builder consultantInfo(EmployeeEntity val) { return employeeEntity(val); }
        public Builder setConsultantInfo(EmployeeEntity val) { return employeeEntity(val); }
        public Builder setConsultant(EmployeeEntity val) { return employeeEntity(val); }
        public Builder title(String val) { return loginTitle(val); }
        public Builder setTitle(String val) { return loginTitle(val); }
        public Builder content(String val) { return loginContent(val); }
        public Builder setContent(String val) { return loginContent(val); }
        public Builder setSubTitle(String val) { return loginContent(val); }
        public Builder leftButtonText(String val) { return loginButtonTxt(val); }
        public Builder setButtonText(String val) { return loginButtonTxt(val); }
        public Builder tipText(String val) { return loginTipTxt(val); }
        public Builder setTipText(String val) { return loginTipTxt(val); }
        public Builder setSuccessTitle(String val) { return successTitle(val); }
        /** string resource with %s for the phone number */
        public Builder successContent(int val) { return successContentType(val); }
        public Builder setSuccessContent(int val) { return successContentType(val); }
        /** string resource with %s for the call-back time */
        public Builder successContentEnd(int val) { return successContentEndType(val); }
        public Builder setSuccessContentEnd(int val) { return successContentEndType(val); }
        public Builder setSuccessEnd(int val) { return successContentEndType(val); }
        public Builder confirmText(String val) { return successButtonTxt(val); }
        public Builder setSuccessButtonText(String val) { return successButtonTxt(val); }
        public Builder setSuccessButton(String val) { return successButtonTxt(val); }
        public Builder bindPhoneStyle(int val) { return dialogType(val); }
        public Builder setDialogType(int val) { return dialogType(val); }

        public DiscountDialogBuilder build() {
            return create();
        }

        public DiscountDialogBuilder create() {
            return new DiscountDialogBuilder(this);
        }
    }
}
