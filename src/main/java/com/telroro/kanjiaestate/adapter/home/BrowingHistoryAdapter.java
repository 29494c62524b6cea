/*
 * Binds one recently viewed housing project per row of a home-screen list: picture, name, price,
 * area, status tag, view-count message, dynamic line and a special-price or activity icon. convert
 * fills each view from a BrowingHistoryList item and hides views whose data is missing, so a
 * recycled row never keeps content from its previous item. A row click opens the project detail
 * page through FragmentUtils and then reports a card-click event through
 * buryPointProjectCardClick. The value stored under "ab_test_video" in SPUtils is read both when
 * binding and when reporting.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.HashMap;

/**
 * 首页浏览历史
 *
 */

class BrowingHistoryAdapter extends BaseQuickAdapter<BrowingHistoryList, BaseViewHolder> {
    /**
     * Loader for the main house picture; when it is null the picture is simply not requested.
     */
    private ImageLoader imageLoader;

    BrowingHistoryAdapter(ImageLoader imageLoader) {
        super(R.layout.rv_item_home_browing_history);
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowingHistoryList item) {
        if (item != null) {
            // Layout position captured at bind time; the click listener later reports this value
            // as fromItemIndex.
            final int p = helper.getLayoutPosition();
            if (imageLoader != null) {
                imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getIndexImg(), (ImageView) helper.getView(R.id.iv_house_pic)));
            }
            // The video badge shows only for video projects while the stored test value is "B";
            // setGone(id, true) makes a view VISIBLE and setGone(id, false) makes it GONE.
            if (SPUtils.get("ab_test_video").equals("B") && item.isVideo()) {
                helper.setGone(R.id.iv_video, true);
            } else {
                helper.setGone(R.id.iv_video, false);
            }
            helper.setText(R.id.tv_house_name, item.getName());
            TextView mPrice = helper.getView(R.id.tv_house_price);
            BrowingHistoryList.TotalpriceminInfo info = item.getTotalpricemin();
            if (info != null) {
                String price = info.getPrice();
                String unit = info.getUnit();
                // With both parts present they are joined directly, e.g. price "120" and unit "X"
                // give "120X"; otherwise only the unit is shown, which may itself be empty or
                // null.
                if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(unit)) {
                    mPrice.setText(String.format("%s%s", price, unit));
                } else {
                    mPrice.setText(unit);
                }
            } else {
                mPrice.setText("");
            }
            if (item.getTradeAreaDesc() != null) {
                helper.setText(R.id.tv_house_city, item.getTradeAreaDesc());
            } else {
                helper.setText(R.id.tv_house_city, "");
            }
            // A present status makes the tag visible with its name, and CommonUtils styles the tag
            // from the status value.
            if (item.getStatus() != null) {
                helper.setGone(R.id.tv_house_state, true);
                helper.setText(R.id.tv_house_state, item.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), helper.getView(R.id.tv_house_state));
            } else {
                helper.setGone(R.id.tv_house_state, false);
            }
            if (!TextUtils.isEmpty(item.getDaysmsg())) {
                helper.setGone(R.id.tv_browse_count, true);
                helper.setText(R.id.tv_browse_count, item.getDaysmsg());
            } else {
                helper.setGone(R.id.tv_browse_count, false);
            }
            TextView mDynamic = helper.getView(R.id.tv_recend_dynamic);
            if (item.getDynamictag() != null && !TextUtils.isEmpty(item.getDynamictag().getContent())) {
                mDynamic.setVisibility(View.VISIBLE);
                // Type "1" adds the favor icon on the left with 4dp padding; any other type clears
                // both icon and padding, because a recycled view may still carry the icon.
                if (!TextUtils.isEmpty(item.getDynamictag().getType()) && item.getDynamictag().getType().equals("1")) {
                    Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.iv_favor);
                    // Drawables set through setCompoundDrawables are drawn only within explicit
                    // bounds, here the drawable's minimum size.
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    mDynamic.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                    mDynamic.setCompoundDrawables(drawableLeft, null, null, null);
                    mDynamic.setText(item.getDynamictag().getContent());
                } else {
                    mDynamic.setCompoundDrawablePadding(ConvertUtils.dp2px(0));
                    mDynamic.setCompoundDrawables(null, null, null, null);
                    mDynamic.setText(item.getDynamictag().getContent());
                }
            } else {
                mDynamic.setVisibility(View.GONE);
            }
            int hasPrice = item.getIsSpecialpricehouse();
            ImageView mSpecial = helper.getView(R.id.iv_house_special);
            ImageView mTagIcon = helper.getView(R.id.iv_house_tag_icon);
            // The special-price image and the activity tag icon never show together: flag value 1
            // shows the special image, otherwise the tag icon appears only when an activity icon
            // URL is present.
            if (1 == hasPrice) {
                mSpecial.setVisibility(View.VISIBLE);
                mTagIcon.setVisibility(View.GONE);
            } else {
                mSpecial.setVisibility(View.GONE);
                String mActivityIconUrl = item.getAppAcitivitypic();
                if (mActivityIconUrl != null && !TextUtils.isEmpty(mActivityIconUrl)) {
                    mTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, mActivityIconUrl, -1, mTagIcon);
                } else {
                    mTagIcon.setVisibility(View.GONE);
                }
            }
            RelativeLayout mContent = helper.getView(R.id.rl_house_bg);
            final String projectId = item.getProjectId();
            // The lambda captures projectId, position and item from this bind; rebinding the row
            // replaces the listener, so a click always uses the latest bound data.
            mContent.setOnClickListener(v -> {
                FragmentUtils.houseDetail(mContext, projectId);
                buryPointProjectCardClick(p, projectId, item);
            });
        }
    }

    /**
     * Sends e_click_project_card describing the source module, the destination page and the
     * project id; is_have_video is "1" for video projects and "2" otherwise, and abtest_value
     * repeats the stored flag.
     */
    private void buryPointProjectCardClick(final int layoutPosition, final String projectId, final BrowingHistoryList item) {
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_recently_view");
                put("fromItem", "i_project_card");
                put("fromItemIndex", String.valueOf(layoutPosition));
                put("toPage", "p_project_details");
                put("project_id", projectId);
                put("is_have_video", item.isVideo() ? "1":"2");
                put("abtest_name", "video_show");
                put("abtest_value", SPUtils.get("ab_test_video"));
            }
        });
    }
}
