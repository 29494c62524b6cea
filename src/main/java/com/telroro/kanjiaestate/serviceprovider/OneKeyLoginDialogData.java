package com.telroro.kanjiaestate.serviceprovider;

/**
 * Content of the one-key login / lead-capture dialog bodies: the consultant card, the offers and
 * specials block and the opening-time block.
 */
public class OneKeyLoginDialogData {
    //标题
    public String title;
    //内容
    public String content;
    //顾问头像
    public String avatarUrl;
    //顾问名字
    public String name;
    //服务类型 1居理咨询师 2置业顾问 3品牌经纪人
    public int serviceType;
    //服务人数
    public String count;
    //楼盘名
    public String projectName;
    //开盘时间
    public String openTime;
    //优惠标题
    public String offersTitle;
    //优惠类型 1特价 2优惠
    public int offerType;
    //特价文案
    public String specialText;
    //特价结束时间(秒)
    public long countDownTime;
    //优惠内容
    public String offersContent;
    //弹窗类型 1特价 2优惠
    public int type;
    //特价内容
    public String specialContent;
    //特价结束时间(秒)
    public long endTime;
    //是否已登录
    public boolean isLogin;
    //手机号
    public String phone;
    //营销弹窗类型 1限时特价 2限时优惠 3开盘提醒
    public int saleType;
    //副标题
    public String subTitle;
    //特价文案
    public String specialDesc;
    //特价结束时间
    public long specialTime;
    //优惠内容
    public String discount;
}
