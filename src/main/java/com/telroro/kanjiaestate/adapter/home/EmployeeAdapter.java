/*
 * Binds the home-screen list of property consultants: avatar, name, school, specialty, active
 * service count, and three click targets (ask button, whole card, avatar). The test group passed
 * in as avatarEditionvalue decides how avatars load and whether the specialty line is shown, and
 * it is reported in every analytics event. The ask button fires an entry event at once, builds the
 * confirm-event map through buryPointLeaveConfirm and hands it with a consultation dialog to
 * DiscountUtils. Card and avatar taps go through readGoDetailClick, which logs an event and opens
 * the consultant detail page.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页置业顾问列表
 *
 */

class EmployeeAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.EmployeeInfo.employList, BaseViewHolder> {
    private ImageLoader imageLoader;
    /**
     * Activity whose support fragment manager hosts the consultation dialog.
     */
    private FragmentActivity mActivity;
    private String avatarEditionName;
    /**
     * Test group compared against "A" and "B"; "B" selects clipped, rounded avatars and shows the
     * specialty line.
     */
    private String avatarEditionvalue;

    public EmployeeAdapter(int layoutResId, ImageLoader imageLoader, String avatarEditionName, String avatarEditionvalue, FragmentActivity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
        this.imageLoader = imageLoader;
        this.avatarEditionName = avatarEditionName;
        this.avatarEditionvalue = avatarEditionvalue;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeNewFragmentEntity.EmployeeInfo.employList item) {
        // Position at bind time, reused as fromItemIndex by every click on this row.
        final int layoutPosition = helper.getLayoutPosition();
        if (item != null) {
            if (item.getHeadImage() != null) {
                if (avatarEditionvalue.equals("B")) {
                    final ImageView imageView = helper.getView(R.id.iv_head_pic);
                    // Tagging the view with the bound item lets the asynchronous callback detect
                    // recycling: if the row was rebound to another consultant before the bitmap
                    // arrived, the tag no longer matches and the result is dropped.
                    imageView.setTag(R.id.iv_head_pic, item);
                    Glide.with(mContext).asBitmap().load(item.getHeadImage()).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmap != null && imageView.getTag(R.id.iv_head_pic) == item) {
                                // Keeps the left three quarters of the image at full height, e.g.
                                // a 400x300 bitmap becomes 300x300 (400 - 400/4).
                                Bitmap bm = ImageUtils.clip(bitmap, 0,0,bitmap.getWidth()-bitmap.getWidth()/4, bitmap.getHeight());
                                if (bm != null) {
                                    // The clipped bitmap is loaded a second time so that center
                                    // crop and GlideRoundTransform are applied to it.
                                    Glide.with(mContext).load(bm)
                                            .apply(new RequestOptions()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .centerCrop()
                                                    .transform(new GlideRoundTransform(mContext)))
                                            .into(imageView);
                                }
                            }
                        }
                    });
                } else {
                    // Group A uses the shared loader with the circular consultant avatar config.
                    imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getHeadImage(), (ImageView) helper.getView(R.id.iv_head_pic)));
                }

            } else {
                // With no image the tag and any pending Glide request are cleared, so a late
                // callback for a previous item cannot fill this view, and the drawable is emptied.
                ImageView headView = helper.getView(R.id.iv_head_pic);
                headView.setTag(R.id.iv_head_pic, null);
                Glide.with(mContext).clear(headView);
                headView.setImageDrawable(null);
            }
            // The specialty line is only changed for group B; in other groups this code leaves its
            // visibility as it is.
            if (avatarEditionvalue.equals("B")) {
                if (!TextUtils.isEmpty(item.getGoodskill())) {
                    helper.setGone(R.id.tv_goot_at, true);
                    helper.setText(R.id.tv_goot_at, item.getGoodskill());
                } else {
                    helper.setGone(R.id.tv_goot_at, false);
                }
            }
            if (item.getEmployeename() != null) {
                helper.setText(R.id.tv_name, item.getEmployeename());
            } else {
                helper.setText(R.id.tv_name, "");
            }
            if (item.getAcademy() != null) {
                helper.setText(R.id.tv_school, item.getAcademy());
            } else {
                helper.setText(R.id.tv_school, "");
            }
            // A positive count shows "N个" in blue followed by "用户服务进行中" in grey, both at 12dp,
            // e.g. "3" gives "3个用户服务进行中"; otherwise setVisible(false) makes the view INVISIBLE,
            // keeping its space.
            if (!TextUtils.isEmpty(item.getServiceCount()) && Integer.valueOf(item.getServiceCount()) > 0) {
                helper.setVisible(R.id.tv_service_num, true);
                helper.setText(R.id.tv_service_num, new SpanUtils().append(item.getServiceCount() + "个").setFontSize(12, true).setForegroundColor(Color.parseColor("#47b3e3")).append("用户服务进行中").setFontSize(12, true).setForegroundColor(Color.parseColor("#77808a")).create());
            } else {
                helper.setVisible(R.id.tv_service_num, false);
            }
            // The entry event is sent at once; the confirm map is only built here and passed along
            // with the dialog, tagged with the group letter.
            helper.getView(R.id.tv_ask).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_ask), 2000);
                if (avatarEditionvalue.equals("B")) {
                    buryPointLeaveEntry(layoutPosition, item.getId(), "B");
                    itemCounselorClick(item, buryPointLeaveConfirm(item, layoutPosition, "B"));
                } else {
                    buryPointLeaveEntry(layoutPosition, item.getId(), "A");
                    itemCounselorClick(item, buryPointLeaveConfirm(item, layoutPosition, "A"));
                }

            });

            //顾问整行跳详情
            helper.getView(R.id.ll_item_root).setOnClickListener(v -> {

                // Click position 2 marks a tap on the whole card.
                if (avatarEditionvalue.equals("A")) {
                    readGoDetailClick(helper.getView(R.id.ll_item_root), item, layoutPosition, 2);
                } else {
                    readGoDetailClick(helper.getView(R.id.ll_item_root), item, layoutPosition, 2);
                }
            });
            //顾问头像跳转
            helper.getView(R.id.iv_head_pic).setOnClickListener(v -> {

                // Click position 1 marks a tap on the avatar.
                if (avatarEditionvalue.equals("A")) {
                    readGoDetailClick(helper.getView(R.id.iv_head_pic), item, layoutPosition,1);
                } else {
                    readGoDetailClick(helper.getView(R.id.iv_head_pic), item, layoutPosition,1);
                }
            });
        }
    }

    /**
     * 联系咨询顾问
     */
    private void itemCounselorClick(HomeNewFragmentEntity.EmployeeInfo.employList item, Map map) {
        // When item is null the entity stays null and is passed on as is.
        EmployeeEntity employeeEntity = null;
        if (item != null) {
            // The message template keeps its %s placeholder unformatted here.
            employeeEntity = new EmployeeEntity(item.getHeadImage(), item.getEmployeename(), item.getSeenum(), item.getOrdernum(), "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～");
        }
        // The dialog gets its icon, the title "免费咨询" and the consultant entity; the IM discount
        // gets code "900057", source page "p_home" and the confirm-event map.
        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "免费咨询", employeeEntity), DiscountFactory.makeDiscountForIM("900057", "", "p_home",map));
    }

    /**
     * 第一个埋点 顾问卡预约入口
     */
    private void buryPointLeaveEntry(int fromItemIndex, String adviserId, String abtest_value) {
        // Entry event for the leave-phone button; login_state is 1 when logged in and 2 otherwise.
        Map map = new HashMap();
        map.put("fromPage", "p_home");
        map.put("fromModule", "m_adviser");
        map.put("adviser_id", adviserId);
        map.put("fromItemIndex", String.valueOf(fromItemIndex));
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900299");
        map.put("toPage", "p_home");
        map.put("abtest_name", "adviser_card_picture_test");
        map.put("abtest_value", abtest_value);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 第二个埋点，确认留资
     */
    private Map buryPointLeaveConfirm(HomeNewFragmentEntity.EmployeeInfo.employList item, int index, String abtest_value) {
        // Builds the confirm event without sending it; itemCounselorClick forwards it to
        // DiscountFactory.
        Map map = new HashMap();
        map.put("fromPage", "p_home");
        map.put("toPage", "p_home");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(index));
        map.put("fromModule", "m_adviser");
        map.put("adviser_id", item.getId());
        map.put("abtest_name", "adviser_card_picture_test");
        map.put("abtest_value", abtest_value);
        return map;
    }

    /**
     * 跳转详情
     *
     * @param clickPosition 1.点击头像， 2.点总卡片
     */
    private void readGoDetailClick(View view, HomeNewFragmentEntity.EmployeeInfo.employList item, int index, int clickPosition) {
        // Order: double-click handling on the tapped view, then the card event, then navigation to
        // the detail page.
        CommonUtils.handleDoubleClick(view, 2000);
        //第一个埋点
        buryPointRootCard(item, index, clickPosition);
        FragmentUtils.skipCounselorDetail(mContext, "p_home", item.getId());
    }

    /**
     * 第一个埋点，点击卡片
     */
    private void buryPointRootCard(HomeNewFragmentEntity.EmployeeInfo.employList item, int fromItemIndex, int clickPosition) {
        // abtest_value is "A" only when the group is exactly "A"; any other value is reported as
        // "B". click_position is sent as an int.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItemIndex", String.valueOf(fromItemIndex));
                put("adviser_id", item.getId());
                put("fromItem", "i_adviser_card");
                put("toPage", "p_adviser_details");
                put("abtest_name", "adviser_card_picture_test");
                if (avatarEditionvalue.equals("A")) {
                    put("abtest_value", "A");
                } else {
                    put("abtest_value", "B");
                }
                put("click_position", clickPosition);

            }
        });
    }
}
