/*
 * Renders one housing project as a list card. The view inflates its layout, binds child views with
 * ButterKnife and fetches the app-wide image loader once, at construction. bindData is the single
 * entry point: it reads a HouseItemEntity and sets text or visibility on both branches of most
 * conditions, so a recycled card does not keep state from a project shown earlier. Price text
 * comes from setPriceText, and the three promotion lines come from updateDiscountTags, whose
 * returned count decides whether the promotion background shows. Match tags go into a horizontal
 * RecyclerView.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class HouseItemView extends FrameLayout {

    /**
     * Kept from construction for image loading and for resolving colour resources in setPriceText.
     */
    private Context context;
    /**
     * Obtained from the app component in initView, so it must exist before bindData runs.
     */
    private ImageLoader imageLoader;

    @BindView(R.id.iv_building_img)
    ImageView ivBuildingImg;
    @BindView(R.id.tv_building_img_tag)
    TextView tvBuildingImgTag;
    @BindView(R.id.iv_video_bg)
    ImageView ivVideoBg;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_vr)
    ImageView ivVr;
    @BindView(R.id.iv_label_bg)
    TextView ivLabelBg;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.tv_building_price)
    TextView tvBuildingPrice;
    @BindView(R.id.tv_building_price_unit)
    TextView tvBuildingPriceUnit;
    @BindView(R.id.tv_building_dynamic)
    TextView tvBuildingDynamic;
    @BindView(R.id.tv_building_type)
    TextView tvBuildingType;
    @BindView(R.id.tv_building_area)
    TextView tvBuildingArea;
    @BindView(R.id.building_item_tag)
    HouseItemTagView buildingItemTag;
    @BindView(R.id.view_discount_bg)
    View viewDiscountBg;
    @BindView(R.id.tv_first_discount)
    TextView tvFirstDiscount;
    @BindView(R.id.tv_second_discount)
    TextView tvSecondDiscount;
    @BindView(R.id.tv_third_discount)
    TextView tvThirdDiscount;
    @BindView(R.id.tv_effect)
    TextView mTvEffect;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.match_tags_group)
    Group mMatchTagsGroup;

    public HouseItemView(Context context) {
        this(context, null);
    }

    public HouseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout as this view's children. ButterKnife.bind
     * must come after inflation, because its lookups search those children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_house_item, this);
        ButterKnife.bind(this);
        this.context = context;
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }

    /**
     * Writes one project into the card. Call it again for each reuse: tag views are cleared and
     * rebuilt here, and a new match-tag adapter replaces the old one.
     */
    public void bindData(HouseItemEntity houseItemEntity, String segName) {
        imageLoader.loadImage(context, GlideImageHelper.buildHouseImageConfig(houseItemEntity.getIndexImg(), ivBuildingImg));
        // The video icon needs both conditions: the stored "ab_test_video" setting must equal "B",
        // and the entity must be a video.
        if (SPUtils.getString("ab_test_video").equals("B") && houseItemEntity.isVideo()) {
            ivVideo.setVisibility(VISIBLE);
        } else {
            ivVideo.setVisibility(GONE);
        }
        if (houseItemEntity.hasVr()) {
            ivVr.setVisibility(VISIBLE);
        } else {
            ivVr.setVisibility(GONE);
        }
        // The dark backing behind the icons repeats the two conditions above, so it shows exactly
        // when the video icon, the VR icon or both are visible.
        if ((SPUtils.getString("ab_test_video").equals("B") && houseItemEntity.isVideo()) || houseItemEntity.hasVr()) {
            ivVideoBg.setVisibility(VISIBLE);
        } else {
            ivVideoBg.setVisibility(GONE);
        }
        // With a lack tag, the backing switches to the drawable without the corner_4 suffix.
        // Without one, it uses the corner_4 variant.
        if (!TextUtils.isEmpty(houseItemEntity.getLackTag())) {
            ivLabelBg.setText(houseItemEntity.getLackTag());
            ivLabelBg.setVisibility(VISIBLE);
            ivVideoBg.setBackgroundResource(R.drawable.bg_gradient_000000_33000000);
        } else {
            ivLabelBg.setVisibility(GONE);
            ivVideoBg.setBackgroundResource(R.drawable.bg_gradient_000000_33000000_corner_4);
        }
        tvBuildingName.setText(houseItemEntity.getName());
        // With no price info, both price views become INVISIBLE rather than GONE, so they keep
        // their space in the layout.
        if (houseItemEntity.getNewCurrentRate() != null) {
            tvBuildingPriceUnit.setVisibility(VISIBLE);
            tvBuildingPrice.setVisibility(VISIBLE);
            setPriceText(tvBuildingPrice, tvBuildingPriceUnit, houseItemEntity.getNewCurrentRate());
        } else {
            tvBuildingPriceUnit.setVisibility(INVISIBLE);
            tvBuildingPrice.setVisibility(INVISIBLE);
        }

        // 生效时间
        if (TextUtils.isEmpty(houseItemEntity.getTakeEffectTime())) {
            mTvEffect.setVisibility(GONE);
        } else {
            mTvEffect.setVisibility(VISIBLE);
            mTvEffect.setText(houseItemEntity.getTakeEffectTime());
        }
        //项目口碑
        tvBuildingDynamic.setText(houseItemEntity.getProjectUserDynamic());
        //设置类型信息
        String typeText = "";
        // Joins project type and trade area. For example, "Apartment" and "Downtown" give
        // "Apartment | Downtown", and either part alone appears with no separator.
        if (houseItemEntity.getProjectType() != null) {
            typeText = houseItemEntity.getProjectType().getName();
        }
        if (!TextUtils.isEmpty(typeText) && !TextUtils.isEmpty(houseItemEntity.getTradeAreaDesc())) {
            typeText += " | ";
        }
        typeText += TextUtils.isEmpty(houseItemEntity.getTradeAreaDesc()) ? "" : houseItemEntity.getTradeAreaDesc();
        tvBuildingType.setText(typeText);
        String building = "";
        String buildingUnit = "";
        // With two or more acreage values, the first two are joined with a hyphen and the rest are
        // ignored. One value is used alone, and an empty list leaves building empty. For example,
        // ["80","120"] with unit "㎡" becomes "建面80-120㎡".
        if (houseItemEntity.getAcreage() != null) {
            HouseItemEntity.AcreageEntity acreageEntity = houseItemEntity.getAcreage();
            buildingUnit = acreageEntity.getUnit();
            if (acreageEntity.getAcreage().size() > 1) {
                building = acreageEntity.getAcreage().get(0) + "-" + acreageEntity.getAcreage().get(1);
            } else {
                if (acreageEntity.getAcreage().size() > 0) {
                    building = acreageEntity.getAcreage().get(0);
                }
            }
        }
        // The leading " | " is added only when type text precedes it. With no area, the text is
        // cleared so an old value does not linger.
        if (!TextUtils.isEmpty(building)) {
            if (TextUtils.isEmpty(typeText)) {
                tvBuildingArea.setText(String.format("建面%s%s", building, buildingUnit));
            } else {
                tvBuildingArea.setText(String.format(" | 建面%s%s", building, buildingUnit));
            }
        } else {
            tvBuildingArea.setText("");
        }
        // Clearing first keeps tags from a previous bind off the card. After that, the status tag,
        // the special image tag and the regular tags are appended in that order.
        buildingItemTag.removeAllViews();
        if (houseItemEntity.getStatus() != null) {
            buildingItemTag.addStatusTag(houseItemEntity.getStatus().getName(), houseItemEntity.getStatus().getValue());
        }
        //绑定标签
        if (houseItemEntity.getProjectSpecialTag() == 1) {
            buildingItemTag.addImageTag(R.drawable.tag_safe);
        } else if (houseItemEntity.getProjectSpecialTag() == 2) {
            buildingItemTag.addImageTag(R.drawable.online_sale);
        }
        if (houseItemEntity.getTags().size() > 0) {
            buildingItemTag.addTags(houseItemEntity.getTags());
        }
        //设置左顶表签
        if (houseItemEntity.isSpecialPriceHouse()) {
            tvBuildingImgTag.setVisibility(VISIBLE);
            tvBuildingImgTag.setBackgroundResource(R.drawable.iv_label_special);
            tvBuildingImgTag.setText("");
        } else if (houseItemEntity.isDiscount()) {
            tvBuildingImgTag.setVisibility(VISIBLE);
            tvBuildingImgTag.setBackgroundResource(R.drawable.iv_label_fav);
            tvBuildingImgTag.setText("");
        } else if (!TextUtils.isEmpty(houseItemEntity.getOpenTime())) {
            tvBuildingImgTag.setVisibility(VISIBLE);
            tvBuildingImgTag.setBackgroundResource(R.drawable.iv_lable_new_open);
            tvBuildingImgTag.setText(houseItemEntity.getOpenTime());
        } else {
            tvBuildingImgTag.setVisibility(GONE);
        }
        //设置优惠信息
        int discountCount = updateDiscountTags(houseItemEntity);
        if (discountCount == 0) {
            viewDiscountBg.setVisibility(GONE);
        } else {
            viewDiscountBg.setVisibility(VISIBLE);
        }

        // 更新匹配标签
        if (houseItemEntity.getMatchTags().size() > 0) {
            mMatchTagsGroup.setVisibility(VISIBLE);
            ArmsUtils.configRecyclerView(rvTags, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_house_list_match, houseItemEntity.getMatchTags()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    bindMatchTag(helper, item);
                }

                protected void bindMatchTag(final BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_txt, item);
                }
            };
            rvTags.setAdapter(adapter);
        } else {
            mMatchTagsGroup.setVisibility(GONE);
        }
    }

    /**
     * Fills three independent promotion lines and returns how many are shown, from 0 to 3. A line
     * that does not apply is emptied and set to GONE, so stale text never remains.
     */
    private int updateDiscountTags(HouseItemEntity item) {
        int discountCount = 0;
        // The payment line needs the discount flag and non-empty pay info together. Special price
        // works the same way below.
        if (item.isDiscount() && !TextUtils.isEmpty(item.getPayInfo())) {
            tvFirstDiscount.setText(item.getPayInfo());
            tvFirstDiscount.setVisibility(VISIBLE);
            discountCount++;
        } else {
            tvFirstDiscount.setText("");
            tvFirstDiscount.setVisibility(GONE);
        }
        if (item.isSpecialPriceHouse() && !TextUtils.isEmpty(item.getSpecialPriceHouseDesc())) {
            tvSecondDiscount.setText(item.getSpecialPriceHouseDesc());
            tvSecondDiscount.setVisibility(VISIBLE);
            discountCount++;
        } else {
            tvSecondDiscount.setText("");
            tvSecondDiscount.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(item.getProjectRanking())) {
            tvThirdDiscount.setText(item.getProjectRanking());
            tvThirdDiscount.setVisibility(VISIBLE);
            discountCount++;
        } else {
            tvThirdDiscount.setText("");
            tvThirdDiscount.setVisibility(GONE);
        }

        return discountCount;
    }

    /**
     * Writes the price and its unit into a single spanned text. The separate unit view is set
     * INVISIBLE here, even though bindData has just made it visible.
     */
    private void setPriceText(TextView textView, TextView unitText, GlobalHouseEntity.NewCurrentRateInfo dataEntity) {
        unitText.setVisibility(INVISIBLE);
        if (dataEntity != null) {
            // Range case: two or more entries, both of the first two non-empty, and a unit
            // present. For example, price ["1.2","1.5"] with unit "万/㎡" shows "1.2-1.5" at size 18
            // followed by the unit. This branch sets no foreground colour.
            if (dataEntity.unit != null && dataEntity.price != null && dataEntity.price.size() > 1 &&
                    !TextUtils.isEmpty(dataEntity.price.get(0)) && !TextUtils.isEmpty(dataEntity.price.get(1))) {
                textView.setText(new SpanUtils()
                        .append(dataEntity.price.get(0) + "-" + dataEntity.price.get(1))
                        .setFontSize(18, true)
                        .append(dataEntity.unit)
                        .create());
            } else if (dataEntity.unit != null && dataEntity.price != null && dataEntity.price.size() == 1 &&
                    !TextUtils.isEmpty(dataEntity.price.get(0))) {
                textView.setText(new SpanUtils()
                        .append(dataEntity.price.get(0))
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_fa5f35))
                        .setFontSize(18, true)
                        .append(dataEntity.unit)
                        .create());
            } else {
                // Reached with a null unit, a null or empty price list, or empty entries. It shows
                // fixed grey text in colour color_77808a.
                textView.setText(new SpanUtils()
                        .append("售价待定")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_77808a))
                        .create());
            }
        } else {
            textView.setText(new SpanUtils()
                    .append("售价待定")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_77808a))
                    .create());
        }
    }
}
