/*
 * Holds the parameters of one discount or coupon request. The nested Builder collects values
 * through chained setters, and create() copies every one of them into a new DiscountBuilder whose
 * getters hand them to DiscountService. String getters turn null into an empty string, while unset
 * int fields read as 0 and unset object fields as null. A few setters (discount callback, coupon
 * type and callback, the getDiscountInterface flag) stay usable after creation, so values can be
 * filled in between DiscountFactory building the object and DiscountService reading it.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.Map;

/**
 * Plain holder with no validation: any combination of fields is accepted, including one where
 * every field keeps its default.
 */
public class DiscountBuilder {
    //维度卡券
    private int couponType;
    //卡券回调
    private ICallback<ResponseBean<CommonBean>> couponCallback;
    //业务回调
    private ICallback<ResponseBean<DiscountBean>> discountCallback;
    //来源
    private String source;
    //用户操作
    private String opType;
    //用户手机号
    private String userPhone;
    //楼盘id
    private String projectId;
    //上下午
    private int selected;
    //性别
    private int sexType;
    //验证码
    private String captcha;
    //单一弹窗回调参数
    private DiscountInterface discountInterface;
    //卡券弹窗回调参数
    private CouponInterface couponInterface;
    //是否处理回调
    private int getDiscountInterface;
    //当前页面名字
    private String pageName;
    //自定义参数的多功能弹窗请求实体类
    private DialogRequestBean dialogRequestBean;
    //统计参数
    private Map map;
    //多功能确定弹窗回调参数
    private DiscountDialogInterface discountDialogConfrimInterface;

    /**
     * Copies each of the seventeen Builder fields one by one, so a field added to Builder but not
     * assigned here would silently keep its default. Object fields such as the Map and the
     * callbacks are copied as references, so later changes to that same Map object show through
     * getMap().
     */
    public DiscountBuilder(Builder builder) {
        this.source = builder.source;
        this.opType = builder.opType;
        this.userPhone = builder.userPhone;
        this.projectId = builder.projectId;
        this.selected = builder.selected;
        this.sexType = builder.sexType;
        this.captcha = builder.captcha;
        this.discountCallback = builder.discountCallback;
        this.discountInterface = builder.discountInterface;
        this.getDiscountInterface = builder.getDiscountInterface;
        this.pageName = builder.pageName;
        this.dialogRequestBean = builder.dialogRequestBean;
        this.map = builder.map;
        this.discountDialogConfrimInterface = builder.discountDialogConfrimInterface;
        this.couponType = builder.couponType;
        this.couponCallback = builder.couponCallback;
        this.couponInterface = builder.couponInterface;
    }

    /**
     * Entry point for chained construction; the Builder constructor is private, so this is the
     * only way to get a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public ICallback<ResponseBean<DiscountBean>> getDiscountCallback() {
        return discountCallback;
    }

    /**
     * DiscountService.loadDiscount reads this callback when the request is sent, so it only takes
     * effect if it is replaced before that call.
     */
    public void setDiscountCallback(ICallback<ResponseBean<DiscountBean>> discountCallback) {
        this.discountCallback = discountCallback;
    }

    /**
     * Returns "" instead of null so the request never receives a null source; the other String
     * getters make the same substitution.
     */
    public String getSource() {
        return source == null ? "" : source;
    }

    public String getOpType() {
        return opType == null ? "" : opType;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    /**
     * Ints need no null substitution: an unset value reads as 0, and DiscountFactory passes 1 here
     * except in makeDiscountForLogin, which takes it from the caller.
     */
    public int getSelected() {
        return selected;
    }

    public int getSexType() {
        return sexType;
    }

    public String getCaptcha() {
        return captcha == null ? "" : captcha;
    }

    /**
     * May be null; makeDiscountForLogin is the only DiscountFactory method that passes one
     * through, and the others pass null.
     */
    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }

    /**
     * An int flag rather than a boolean. DiscountFactory sets it to 1 except in
     * makeDiscountForGetDiscountInterface, which takes it from the caller, and it can still be
     * overwritten here after creation.
     */
    public void setGetDiscountInterface(int getDiscountInterface) {
        this.getDiscountInterface = getDiscountInterface;
    }

    public int getGetDiscountInterface() {
        return getDiscountInterface;
    }

    public String getPageName() {
        return pageName == null ? "" : pageName;
    }

    /**
     * Raw Map returned as the very instance held by the object, possibly null; callers get no
     * copy.
     */
    public Map getMap() {
        return map;
    }

    public DialogRequestBean getDialogRequestBean() {
        return dialogRequestBean;
    }

    public DiscountDialogInterface getDiscountDialogConfrimInterface() {
        return discountDialogConfrimInterface;
    }

    /**
     * DiscountFactory never sets the coupon fields, so these setters or the Builder are how
     * DiscountService.loadCoupon gets a coupon type and callback; otherwise it sees 0 and null.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponCallback(ICallback<ResponseBean<CommonBean>> couponCallback) {
        this.couponCallback = couponCallback;
    }

    public int getCouponType() {
        return couponType;
    }

    public ICallback<ResponseBean<CommonBean>> getCouponCallback() {
        return couponCallback;
    }

    public CouponInterface getCouponInterface() {
        return couponInterface;
    }

    /**
     * Mutable staging object: each method stores one value and returns this for chaining, and
     * setting a field twice keeps the last value.
     */
    public static final class Builder {
        private String source;
        private String opType;
        private String userPhone;
        private String projectId;
        private int selected;
        private int sexType;
        private String captcha;
        private ICallback<ResponseBean<DiscountBean>> discountCallback;
        private DiscountInterface discountInterface;
        private int getDiscountInterface;
        private String pageName;
        private DialogRequestBean dialogRequestBean;
        private Map map;
        private DiscountDialogInterface discountDialogConfrimInterface;
        private int couponType;
        private ICallback<ResponseBean<CommonBean>> couponCallback;
        private CouponInterface couponInterface;

        private Builder() {
        }

        public Builder source(String val) {
            source = val;
            return this;
        }

        public Builder opType(String val) {
            opType = val;
            return this;
        }

        public Builder userPhone(String val) {
            userPhone = val;
            return this;
        }

        public Builder projectId(String val) {
            projectId = val;
            return this;
        }

        public Builder selected(int val) {
            selected = val;
            return this;
        }

        public Builder sexType(int val) {
            sexType = val;
            return this;
        }

        public Builder captcha(String val) {
            captcha = val;
            return this;
        }

        public Builder discountCallback(ICallback<ResponseBean<DiscountBean>> val) {
            discountCallback = val;
            return this;
        }

        public Builder discountInterface(DiscountInterface val) {
            discountInterface = val;
            return this;
        }

        /**
         * Stores the int flag that getGetDiscountInterface() later reads back; it does not return
         * a value.
         */
        public Builder getDiscountInterface(int val) {
            getDiscountInterface = val;
            return this;
        }

        public Builder pageName(String val) {
            pageName = val;
            return this;
        }

        /**
         * Stores the caller's Map object itself, not a copy.
         */
        public Builder map(Map val) {
            map = val;
            return this;
        }

        public Builder dialogRequestBean(DialogRequestBean val) {
            dialogRequestBean = val;
            return this;
        }

        public Builder discountDialogConfrimInterface(DiscountDialogInterface val) {
            discountDialogConfrimInterface = val;
            return this;
        }

        public Builder couponType(int val) {
            couponType = val;
            return this;
        }

        public Builder couponCallback(ICallback<ResponseBean<CommonBean>> val) {
            couponCallback = val;
            return this;
        }

        public Builder couponInterface(CouponInterface val) {
            couponInterface = val;
            return this;
        }

        /**
         * Can be called more than once; each call yields a separate DiscountBuilder that shares
         * the same object references, such as the Map and the callbacks.
         */
        public DiscountBuilder create() {
            return new DiscountBuilder(this);
        }
    }
}
