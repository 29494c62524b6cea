/*
 * Binds one recommended-estate card in the house detail list. handleConvert stores the context and
 * takes the entity's payload as an estate info, and initGuessData fills the card from it: photo,
 * video mark, name, sale state, price, area, address, one promotional line, brand line and
 * shortage tag. The helper methods read the stored mContext, so they work only after handleConvert
 * has set it. Each bind logs an exposure event, and each tap logs a click event and opens that
 * estate. Both events use the card's index counted from the list's title row.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 猜你喜欢和更多楼盘--二级adapter——相似小区
 */
public class RecommendBuildItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * Replaced on every bind. It must be a HouseDetailActivity, because initGuessData casts it to
     * reach the detail fragment.
     */
    private Context mContext;

    /**
     * Instances come only from newInstance, which builds a new object on each call.
     */
    private RecommendBuildItem() {
    }

    public static RecommendBuildItem newInstance() {
        return new RecommendBuildItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_detail_build_item;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity houseDetailEntity) {
        mContext = context;
        // The payload is cast to EastateInfo. A null payload makes initGuessData return at once
        // and leaves the card unbound.
        HouseDetailEntity.EastateInfo eastateInfo = (HouseDetailEntity.EastateInfo) houseDetailEntity.getObjData();
        initGuessData(helper, eastateInfo);
    }

    private void initGuessData(BaseViewHolder helper, final HouseDetailEntity.EastateInfo eastateInfo) {
        if (eastateInfo == null) {
            return;
        }
        final HouseDetailFragment houseDetailFragment = ((HouseDetailActivity) mContext).getHouseDetailFragment();
        // Index among the recommended cards, counted from the title row. For example, with the
        // title at adapter index 5, the card at index 6 gets 0. The same value is reused by the
        // click listener.
        final int position = helper.getAdapterPosition() - houseDetailFragment.likeBuildTitleIndex - 1;
        HouseDetailBuryPointUtils.buryPointRecommendBuildExposure(position + "", eastateInfo.getProjectId(), houseDetailFragment.tabId);

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory
                .makeConfigForHouseImage(eastateInfo.getIndexImg(), helper.getView(R.id.iv_head_pic)));
        // In this holder setGone(id, true) shows the view. The video mark appears only when the
        // stored flag is "B" and the estate has a video.
        if (SPUtils.get("ab_test_video").equals("B") && eastateInfo.isVideo()) {
            helper.setGone(R.id.iv_video, true);
        } else {
            helper.setGone(R.id.iv_video, false);
        }
        // setVisible(false) hides the name but keeps its space, unlike setGone used for the other
        // fields.
        if (!TextUtils.isEmpty(eastateInfo.getName())) {
            helper.setText(R.id.tv_house_name, eastateInfo.getName());
            helper.setVisible(R.id.tv_house_name, true);
        } else {
            helper.setVisible(R.id.tv_house_name, false);
        }
        // Both fields are needed: the name is the label text and the value picks the tag's look
        // through CommonUtils.
        if (eastateInfo.getStatus() != null && !TextUtils.isEmpty(eastateInfo.getStatus().getValue()) && !TextUtils.isEmpty(eastateInfo.getStatus().getName())) {
            helper.setGone(R.id.tv_sell_state, true);
            helper.setText(R.id.tv_sell_state, eastateInfo.getStatus().getName());
            CommonUtils.setNewHouseStateTag(mContext, eastateInfo.getStatus().getValue(), helper.getView(R.id.tv_sell_state));
        } else {
            helper.setGone(R.id.tv_sell_state, false);
        }

        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvUnit = helper.getView(R.id.tv_unit_price);
        showCurrentPrice(tvUnit, tvPrice, eastateInfo.getNewCurrentRateBean());
        HouseDetailEntity.BuildAcreageInfo buildAcreageInfo = eastateInfo.getAcreage();
        // Builds the area text from the list's size. For ["89","120"], the result is the prefix
        // text followed by "89-120" and the unit.
        if (buildAcreageInfo != null && buildAcreageInfo.getAcreage() != null) {
            if (buildAcreageInfo.getAcreage().size() == 1) {
                helper.setText(R.id.tv_acrecage, buildAcreageInfo.getAcreageText() + buildAcreageInfo.getAcreage().get(0) + buildAcreageInfo.getUnit());
            } else if (buildAcreageInfo.getAcreage().size() == 2) {
                helper.setText(R.id.tv_acrecage, buildAcreageInfo.getAcreageText() + buildAcreageInfo.getAcreage().get(0) + "-" + buildAcreageInfo.getAcreage().get(1) + buildAcreageInfo.getUnit());
            } else {
                // Any other list size, including empty, shows only the unit.
                helper.setText(R.id.tv_acrecage, buildAcreageInfo.getUnit());
            }
        } else {
            // The text is cleared so a reused view does not keep a previous card's area.
            helper.setText(R.id.tv_acrecage, "");
        }

        HouseDetailEntity.ProjectTypeInfo projectTypeInfo = eastateInfo.getProjectType();
        String areaDesc = eastateInfo.getTradeAreaDesc();
        // The address row shows "type/area" only when both parts are non-empty. Otherwise it is
        // removed.
        if (projectTypeInfo != null && !TextUtils.isEmpty(projectTypeInfo.getName()) && areaDesc != null && !TextUtils.isEmpty(areaDesc)) {
            helper.setGone(R.id.tv_house_address, true);
            helper.setText(R.id.tv_house_address, String.format("%s/%s", projectTypeInfo.getName(), areaDesc));
        } else {
            helper.setGone(R.id.tv_house_address, false);
        }


        int isSpecialPriceHouse = eastateInfo.getIsSpecialPriceHouse();
        String isDiscount = eastateInfo.getIsDiscount();
        String hotSale = eastateInfo.getHotSale();
        //开盘时间
        String openTime = eastateInfo.getOpenTime();
        TextView tvLabel = helper.getView(R.id.iv_label);
        FlowTagLayout tagLayout = helper.getView(R.id.ft_tags);
        TextView tvTitle = helper.getView(R.id.tv_content_title);
        TextView tvOpenTime = helper.getView(R.id.iv_label_open_time);

        // Only one promotional line is shown, in this order: special price, then discount ("1"),
        // then hot-sale text, then the opening time plus tags.
        if (isSpecialPriceHouse == 1) {
            String specialPriceHouseDesc = eastateInfo.getSpecialPriceHouseDesc();
            showTagContent(tvLabel, tvOpenTime, tagLayout, tvTitle, specialPriceHouseDesc, R.drawable.iv_label_special);
        } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
            showTagContent(tvLabel, tvOpenTime, tagLayout, tvTitle, eastateInfo.getPayInfo(), R.drawable.iv_label_fav);
        } else if (!TextUtils.isEmpty(hotSale)) {
            showTagContent(tvLabel, tvOpenTime, tagLayout, tvTitle, hotSale, 0);
        } else {
            // Fallback branch. It clears the label icon and title that a reused view may carry
            // from another branch.
            if (!TextUtils.isEmpty(openTime)) {
                tvOpenTime.setText(openTime);
                tvOpenTime.setVisibility(View.VISIBLE);
            } else {
                tvOpenTime.setVisibility(View.GONE);
            }
            tvLabel.setCompoundDrawables(null, null, null, null);
            tvLabel.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            List<String> tags = eastateInfo.getTags();
            if (tags != null && tags.size() > 0) {
                float tagWidth = getTextpaintWidth(tags, tagLayout);
                // Tags show only if the first tag fits. For example, on a 1080 px screen at
                // density 3 the limit is 1080 − 510 = 570 px.
                if (tagWidth > 0 && tagWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)) {
                    tagLayout.setVisibility(View.VISIBLE);
                    // A new adapter is attached on every bind, so the tag list is replaced rather
                    // than appended.
                    TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    tagLayout.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                } else {
                    tagLayout.setVisibility(View.GONE);
                }
            } else {
                tagLayout.setVisibility(View.GONE);
            }
        }

        /***********************************品牌赋能**********************************/

        TextView tvBrandService = helper.getView(R.id.tv_brand_service);
        ImageView ivBrandIcon = helper.getView(R.id.iv_brand_icon);
        // The icon gap is set on every bind, even when the brand row is hidden.
        tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
        List<String> brandDesc = eastateInfo.getBrandDesc();
        if (brandDesc != null && brandDesc.size() > 0) {
            Drawable brandIcon = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
            tvBrandService.setCompoundDrawablesWithIntrinsicBounds(brandIcon, null, null, null);
            tvBrandService.setBackgroundResource(R.drawable.bg_brand);
            // Only the first two entries are used. For ["A","B","C"], the text is "•A  •B".
            String brandService = "•" + brandDesc.get(0) + (brandDesc.size() > 1 ? "  •" + brandDesc.get(1) : "");
            tvBrandService.setText(new SpanUtils().append(brandService).setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3)).setFontSize(11, true).create());
            tvBrandService.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared so setLayoutAlignment measures an empty string and takes its
            // left-aligned branch.
            tvBrandService.setText("");
            tvBrandService.setVisibility(View.GONE);
        }

        /***********************************品牌赋能**********************************/


        ConstraintLayout linearLayout = setLayoutAlignment(helper, tvBrandService, ivBrandIcon);
        // The shortage tag overlays the card only when the estate supplies text for it.
        String lackTag = eastateInfo.getLackTag();
        TextView tvLabelBg = helper.getView(R.id.iv_label_bg);
        if (!TextUtils.isEmpty(lackTag)) {
            tvLabelBg.setVisibility(View.VISIBLE);
            tvLabelBg.setText(lackTag);
        } else {
            tvLabelBg.setVisibility(View.GONE);
        }
        // The whole card opens the estate's detail page and logs the click with the index computed
        // at bind time.
        linearLayout.setOnClickListener(v -> {

            FragmentUtils.houseDetail(mContext, eastateInfo.getProjectId());

            HouseDetailBuryPointUtils.buryPointRecommendBuildCard(position + "", houseDetailFragment.tabId, eastateInfo.getProjectId());

        });
    }

    /**
     * Shows one promotional line: an optional icon drawable plus a title. It also hides the tag
     * row and opening time, since those belong only to the fallback branch.
     */
    private void showTagContent(TextView tvLabel, TextView tvOpenTime, FlowTagLayout tagLayout, TextView tvTitle, String content, int id) {
        // The hot-sale case passes 0, which means no icon.
        if (id <= 0) {
            tvLabel.setCompoundDrawables(null, null, null, null);
            tvLabel.setVisibility(View.GONE);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(id);
            // setCompoundDrawables uses the drawable's current bounds, so they are set first to
            // its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLabel.setCompoundDrawables(drawable, null, null, null);
            tvLabel.setVisibility(View.VISIBLE);
        }

        tagLayout.setVisibility(View.GONE);
        tvOpenTime.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(content)) {
            tvTitle.setVisibility(View.VISIBLE);
            // Room left for the title after margins. For a 1080 px screen at density 3: 1080 − 120
            // − 360 − 48 = 552 px.
            float maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float widthContent = getTextWidth(tvTitle, content);
            tvTitle.setText(content);
            // Only a title at least as wide as the room gets a max width and an end ellipsis.
            // Shorter titles keep their current settings.
            if (widthContent > 0 && widthContent >= maxWidth) {
                tvTitle.setMaxWidth((int) maxWidth);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the content's width from a new paint at 11sp, multiplied by scaledDensity so the
     * user's font scale counts.
     */
    private float getTextWidth(TextView textView, String content) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        return textPaint.measureText(content);
    }

    /**
     * Measures only the first tag at 11sp. The caller uses it to decide whether the tag row fits
     * beside the card's other content.
     */
    private float getTextpaintWidth(List<String> tags, FlowTagLayout flowTagLayout) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        flowTagLayout.measure(w, h);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        return textPaint.measureText(tags.get(0));
    }

    /**
     * Chooses where the brand line sits from its measured text width, hides the brand icon and
     * returns the card root for the click listener.
     */
    @NonNull
    private ConstraintLayout setLayoutAlignment(BaseViewHolder helper, TextView tvBrandService, ImageView ivBrandIcon) {
        ConstraintLayout linearLayout = helper.getView(R.id.cl_root);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBrandService.getLayoutParams();
        TextPaint textPaint = new TextPaint();
        // The width is measured at 11sp, the size the brand text is drawn at.
        textPaint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        int textWidth = (int) textPaint.measureText(tvBrandService.getText().toString());
        // Card width minus 20dp margins on each side. The brand text may use this width less a
        // further 62dp.
        int screenWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2;
        int maxWidth = screenWidth - ConvertUtils.dp2px(62);
        tvBrandService.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
        ivBrandIcon.setVisibility(View.GONE);
        // If the text fits, it is aligned under the address. If not, its end is pinned to the
        // parent and its left constraints are cleared.
        if (maxWidth >= textWidth) {
            layoutParams.leftToLeft = R.id.tv_house_address;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        } else {
            // 0 is ConstraintLayout's parent id, so the end attaches to the parent.
            layoutParams.endToEnd = 0;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        }
        // The params object is set again so the changed constraints take effect.
        tvBrandService.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * Writes the price in large orange bold. Two values form a range (for example "12000-15000"),
     * and a single value is shown alone; each needs a unit. Any other case shows "售价待定" in grey
     * and hides the unit.
     */
    private void showCurrentPrice(TextView tvPriceUnit, TextView tvPrice, HouseDetailEntity.NewCurrentRateBean newCurrentRateBean) {

        if (newCurrentRateBean != null) {
            if (newCurrentRateBean.getUnit() != null && newCurrentRateBean.getPrice() != null && newCurrentRateBean.getPrice().size() > 1
                    && !TextUtils.isEmpty(newCurrentRateBean.getPrice().get(0)) && !TextUtils.isEmpty(newCurrentRateBean.getPrice().get(1))) {
                String price = newCurrentRateBean.getPrice().get(0) + "-" + newCurrentRateBean.getPrice().get(1);
                tvPrice.setText(new SpanUtils().append(price).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvPriceUnit, newCurrentRateBean, View.VISIBLE);
            } else if (newCurrentRateBean.getUnit() != null && newCurrentRateBean.getPrice() != null && newCurrentRateBean.getPrice().size() == 1
                    && !TextUtils.isEmpty(newCurrentRateBean.getPrice().get(0))) {
                tvPrice.setText(new SpanUtils().append(newCurrentRateBean.getPrice().get(0)).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvPriceUnit, newCurrentRateBean, View.VISIBLE);
            } else {
                tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setBold().create());
                setUnitCurrentPrice(tvPriceUnit, null, View.GONE);
            }
        } else {
            tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setTypeface(Typeface.DEFAULT_BOLD).create());
            setUnitCurrentPrice(tvPriceUnit, null, View.GONE);
        }
    }


    /**
     * Applies the visibility. The unit text changes only when a non-empty unit is given, so the
     * hide path leaves the old text in place.
     */
    private void setUnitCurrentPrice(TextView tvUnit, HouseDetailEntity.NewCurrentRateBean newCurrentRateBean, int visibility) {
        tvUnit.setVisibility(visibility);
        if (newCurrentRateBean != null && !TextUtils.isEmpty(newCurrentRateBean.getUnit())) {
            tvUnit.setText(newCurrentRateBean.getUnit());
        }
    }

}
