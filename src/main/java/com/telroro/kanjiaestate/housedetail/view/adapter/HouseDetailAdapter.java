/*
 * Drives the house-detail list. Each row entity carries a numeric view type, and the adapter maps
 * that type to a layout at construction. On bind, it hands the row to the matching item object.
 * The constructor first creates one item object per section and then registers types using their
 * layout ids; convert dispatches on the holder's view type. Each item object is shared by every
 * row of its type, so any state it keeps in fields reflects the most recent bind.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

import java.util.List;

public class HouseDetailAdapter extends BaseMultiItemQuickAdapter<HouseDetailEntity, BaseViewHolder> {
    private HouseDetailPriceItem mHouseDetailPriceItem;     // 户型详情主item基本价格、带看、地址信息
    private HouseDetailInformationItem mHouseDetailInformationItem;  // 开盘时间、交房时间等基本信息
    private HouseDetailDiscountBannerItem mHouseDetailDiscountBannerItem;   // 专属优惠
    private SpecialPriceHouseItem mSpecialPriceHouseItem;
    private HouseTypeItem mHouseTypeItem;
    private DynamicInfoItem mDynamicInfoItem;
    private HouseDetailMapItem mHouseDetailMapItem;
    private BrisanoServiceItem mBrisanoServiceItem;
    private CounselorItem mCounselorItem;
    private CounselorCommentItem mCounselorCommentItem;
    private BuildIntroductionItem mBuildIntroductionItem;
    private AnswerItem mAnswerItem;
    private DealUserCommentItem mDealUserCommentItem;
    private RecommendBuildItem mRecommendBuildItem;
    private DisclaimerItem mDisclaimerItem;
    private UserCommentItem mUserCommentItem;
    private DealUserCommentTitleItem mDealUserCommentTitleItem;
    private DealUserBottomItem mDealUserBottomItem;
    private RecommendBuildTitle mRecommendBuildTitle;

    /**
     * This must run before the addItemType calls, which read each layout id from these instances.
     */
    private void initAdapterItemInstance(){
        mHouseDetailPriceItem = HouseDetailPriceItem.newInstance();
        mHouseDetailInformationItem = HouseDetailInformationItem.newInstance();
        mHouseDetailDiscountBannerItem = HouseDetailDiscountBannerItem.newInstance();
        mSpecialPriceHouseItem = SpecialPriceHouseItem.newInstance();
        mHouseTypeItem = HouseTypeItem.newInstance();
        mDynamicInfoItem = DynamicInfoItem.newInstance();
        mHouseDetailMapItem = HouseDetailMapItem.newInstance();
        mBrisanoServiceItem = BrisanoServiceItem.newInstance();
        mCounselorItem = CounselorItem.newInstance();
        mCounselorCommentItem = CounselorCommentItem.newInstance();
        mBuildIntroductionItem = BuildIntroductionItem.newInstance();
        mAnswerItem = AnswerItem.newInstance();
        mDealUserCommentItem = DealUserCommentItem.newInstance();
        mRecommendBuildItem = RecommendBuildItem.newInstance();
        mDisclaimerItem = DisclaimerItem.newInstance();
        mUserCommentItem = UserCommentItem.newInstance();
        mDealUserCommentTitleItem = DealUserCommentTitleItem.newInstance();
        mDealUserBottomItem = DealUserBottomItem.newInstance();
        mRecommendBuildTitle = RecommendBuildTitle.newInstance();
    }

    /**
     * The list goes to the base adapter first. The item objects are then created, because the
     * addItemType calls below read a layout id from each of them and would fail on a null field.
     */
    public HouseDetailAdapter(List<HouseDetailEntity> data) {
        super(data);
        initAdapterItemInstance();
        // Each call maps a type key to a layout id, so the order of registration has no effect.
        // Type 6 is registered before 4 and 5 without changing which layout any of them gets.
        addItemType(0, mHouseDetailPriceItem.getLayoutId());   // 户型详情主item基本价格、带看、地址信息
        addItemType(1, mHouseDetailDiscountBannerItem.getLayoutId());  // 专属优惠
        addItemType(2, mHouseDetailInformationItem.getLayoutId());   // 开盘时间、交房时间等基本信息
        addItemType(3, mSpecialPriceHouseItem.getLayoutId());   // 楼盘爆料
        addItemType(6, mBrisanoServiceItem.getLayoutId()); // 保障&专享服务
        addItemType(4, mHouseTypeItem.getLayoutId()); // 户型
        addItemType(5, mDynamicInfoItem.getLayoutId()); // 相关动态
        addItemType(7, mHouseDetailMapItem.getLayoutId()); // 地图小区配套
        addItemType(8, mCounselorCommentItem.getLayoutId());  // 顾问评论item
        // Type 9 uses a fixed layout directly instead of an item object; convert only sets a
        // placeholder image on it.
        addItemType(9, R.layout.item_card_img);       // 户型详情短评
        addItemType(10, mBuildIntroductionItem.getLayoutId());  // 楼盘介绍
        addItemType(11, mCounselorItem.getLayoutId());  // 咨询顾问
        addItemType(12, mAnswerItem.getLayoutId());  // 回答item
        addItemType(13, mDealUserCommentItem.getLayoutId());  // 户型评论item
        addItemType(14, mRecommendBuildItem.getLayoutId());  // 同区域推荐楼盘
        addItemType(15, mDisclaimerItem.getLayoutId());  // 免责声明栏带帮助按钮
        addItemType(16, mUserCommentItem.getLayoutId()); // 用户评论
        addItemType(17, mDealUserCommentTitleItem.getLayoutId());  // 成交用户解析标题
        addItemType(18, mDealUserBottomItem.getLayoutId());  // 成交用户评论底部
        addItemType(19, mRecommendBuildTitle.getLayoutId()); // 同区域推荐楼盘
    }

    /**
     * mContext here is the base adapter's context. Each section's item object receives it along
     * with the holder and the row entity, and does its own view lookups and listener wiring.
     */
    @Override
    protected void convert(BaseViewHolder helper, HouseDetailEntity item) {
        // getItemViewType returns the type key registered in the constructor, and each case number
        // here is one of those keys.
        switch (helper.getItemViewType()) {
            case 0: // 户型详情主item基本价格、带看、地址信息
                // A recycled holder arrives with its views left as the previous bind set them. An
                // item object that sets only some views leaves the rest unchanged;
                // DynamicInfoItem's second preview, filled only for two or more entries, is one
                // such case.
                mHouseDetailPriceItem.handleConvert(helper, mContext, item);
                break;
            case 1:  // 专属优惠
                mHouseDetailDiscountBannerItem.handleConvert(helper, mContext, item);
                break;
            case 2: // 开盘时间、交房时间等基本信息
                mHouseDetailInformationItem.handleConvert(helper, mContext, item);
                break;
            case 3: // 楼盘爆料
                mSpecialPriceHouseItem.handleConvert(helper, mContext, item);
                break;
            case 4: // 户型
                mHouseTypeItem.handleConvert(helper, mContext, item);
                break;
            case 5: // 相关动态
                // This adapter's DynamicInfoItem keeps this row's data and context in its fields
                // until the next type-5 bind. Its click handlers act on whatever was bound last.
                mDynamicInfoItem.handleConvert(helper, mContext, item);
                break;
            case 6: // 保障&专享服务
                mBrisanoServiceItem.handleConvert(helper, mContext, item);
                break;
            case 7:  // 地图小区配套
                mHouseDetailMapItem.handleConvert(helper, mContext, item);
                break;
            case 8:  // 顾问评论item
                mCounselorCommentItem.handleConvert(helper, mContext, item);
                break;
            case 9: // 户型详情短评
                // Only the image is set; this type does not read the row's entity.
                helper.setImageResource(R.id.tv_item, R.drawable.image_placeholder);
                break;
            case 10:  // 楼盘介绍
                mBuildIntroductionItem.handleConvert(helper, mContext, item);
                break;
            case 11: // 咨询顾问
                mCounselorItem.handleConvert(helper, mContext, item);
                break;
            case 12: // 回答item
                mAnswerItem.handleConvert(helper, mContext, item);
                break;
            case 13: // 户型评论item
                mDealUserCommentItem.handleConvert(helper, mContext, item);
                break;
            case 14:  // 同区域推荐楼盘
                mRecommendBuildItem.handleConvert(helper, mContext, item);
                break;
            case 16: // 用户评论item
                mUserCommentItem.handleConvert(helper, mContext, item);
                break;
            case 17: // 成交用户解析标题
                mDealUserCommentTitleItem.handleConvert(helper, mContext, item);
                break;
            case 18: // 成交用户评论底部
                mDealUserBottomItem.handleConvert(helper, mContext, item);
                break;
            case 19: // 同区域推荐楼盘
                mRecommendBuildTitle.handleConvert(helper, mContext, item);
                break;
        }
    }
}
