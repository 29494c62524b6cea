/*
 * Binds recommended project cards on the home page from the list given to the constructor. Each
 * non-null CommendList item fills a selling point, cover image, price, area and a like CheckBox.
 * Checking the box goes through LoginManager.checkLogin, whose callback posts an EventBus event,
 * updates the item's like status, in some cases its count and icon, and logs a like event. Tapping
 * the card root logs a card click. Depending on ABTestHelper.getHomeRecommendDetial, it then opens
 * either HouseActivity with evaluation extras or the project detail through FragmentUtils.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReMeasureAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.CommendProjectListInfo.CommendList, BaseViewHolder> {

    ReMeasureAdapter(List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> data) {
        super(R.layout.item_home_measure_recommend, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeNewFragmentEntity.CommendProjectListInfo.CommendList item) {
        // Read once per bind and reused by the root tag, the EventBus event and both logging
        // calls.
        final int layoutPosition = helper.getLayoutPosition();
        if (item != null) {
            /**亮点*/
            if (item.getSellpoint() != null) {
                helper.setText(R.id.tv_item_content, item.getSellpoint());
            }
            /**楼盘图标*/
            if (item.getIndexImg() != null) {
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeRecommendImage(item.getIndexImg(), helper.getView(R.id.iv_item_icon)));
            }
            /**价格*/
            if (item.getPriceInfo() != null) {
                HomeNewFragmentEntity.CommendProjectListInfo.CommendList.PriceInfo price = item.getPriceInfo();
                String value = price.getValue();
                String unit = price.getUnit();
                helper.setText(R.id.tv_item_price, price.getLabel());
                // This call writes the same view as the label line above, so the card shows value
                // then unit, e.g. "25000" and "元/㎡" give "25000元/㎡".
                helper.setText(R.id.tv_item_price, (value + unit));
            }
            /**区域*/
            if (item.getTradeareadesc() != null) {
                helper.setText(R.id.tv_item_city, item.getTradeareadesc());
            }
            //点赞
            final CheckBox cb_like = helper.getView(R.id.cb_item_like);
            // Like count is a string: exactly "0" shows the invite text, and anything else is
            // shown as "N人表示喜欢".
            if (item.getLikeCount().equals("0")) {
                helper.setText(R.id.cb_item_like, "快来喜欢我");
            } else {
                helper.setText(R.id.cb_item_like, item.getLikeCount() + "人表示喜欢");
            }

            final int likeStatus = item.getLikeStatus();
            // Status 1 means liked, and any other value gets the normal icon. Bounds are set to
            // half the intrinsic size because setCompoundDrawables draws with the bounds already
            // set on the drawable.
            if (likeStatus == 1) {
                //已点赞
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                cb_like.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                cb_like.setCompoundDrawables(drawable, null, null, null);
            }
            //跳转详情下标标记
            helper.getView(R.id.rl_root_bg).setTag(layoutPosition);
            // Runs on every check change. Repeat taps are filtered first, then login is checked,
            // and everything else runs in that callback.
            cb_like.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CommonUtils.handleDoubleClick(cb_like, 2000L);
                LoginManager.checkLogin(mContext, "p_home", aBoolean -> {
                    //目前已经登陆,埋点
                    if (isChecked) {
                        // Posts the project id and row position for another component to act on;
                        // the item's status becomes 1 whether or not the icon changes.
                        EventBus.getDefault().post(new EventBusBean("projectId", item.getProjectId(), layoutPosition));
                        item.setLikeStatus(1);
                        // likeStatus is the value read at bind time. Only when it was 2 does the
                        // card swap to the liked icon and raise the count, e.g. "7" becomes "8"
                        // with the text "8人表示喜欢".
                        if (likeStatus == 2) {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                            cb_like.setCompoundDrawables(drawable, null, null, null);
                            item.setLikeCount(String.valueOf((Integer.valueOf(item.getLikeCount()) + 1)));
                            helper.setText(R.id.cb_item_like, Integer.valueOf(item.getLikeCount()) + "人表示喜欢");
                        }
                        //埋点（一级页）
                        buryPointItemRecommendLove(item, layoutPosition);
                    } else {
                        // Unchecking only sets the item's status to 2; the icon, count and text
                        // stay as they are, and no event is logged.
                        item.setLikeStatus(2);
                    }
                });
            });
            helper.getView(R.id.rl_root_bg).setOnClickListener(v -> {
                // Filters repeated taps on the root within 2000 ms before a destination is chosen.
                CommonUtils.handleDoubleClick(helper.getView(R.id.rl_root_bg), 2000L);
                // 推荐详情智能测评二级页
                if (ABTestHelper.getHomeRecommendDetial("p_home")) {
                    //abtest添加
                    buryPointProjectCard(item, layoutPosition, "evaluation", "evaluation2", "p_project_evaluation");
                    // The helper returned true, so the click was logged with "evaluation2" toward
                    // the evaluation page. HouseActivity opens with entrance 6, the project id and
                    // district id. The return keeps the detail path below from also running.
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 6);
                    intent.putExtra("project", item.getProjectId());
                    intent.putExtra("district_id", item.getDistrictId());
                    mContext.startActivity(intent);
                    return;
                }
                // The default path logs "evaluation3" toward the project detail page and opens the
                // detail by project id.
                buryPointProjectCard(item, layoutPosition, "evaluation", "evaluation3", "p_project_details");
                //项目详情
                FragmentUtils.houseDetail(mContext, item.getProjectId());
            });
        }
    }

    /**
     * abtest添加
     */
    private void buryPointProjectCard(HomeNewFragmentEntity.CommendProjectListInfo.CommendList item, int layoutPosition, String abtestName, String abtestValue, String pageName) {
        // A null or empty test name or value is sent as "-1"; fromItemIndex goes in as an int
        // here.
        Statistics.onEvent("e_click_recommend_card", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_recommend_card");
                put("fromItemIndex", layoutPosition);
                put("project_id", item.getProjectId());
                put("toPage", pageName);
                //abtest添加
                put("abtest_name", TextUtils.isEmpty(abtestName) ? "-1" : abtestName);
                put("abtest_value", TextUtils.isEmpty(abtestValue) ? "-1" : abtestValue);
            }
        });
    }

    /**
     * 首页首推荐楼盘，点赞
     */
    private void buryPointItemRecommendLove(HomeNewFragmentEntity.CommendProjectListInfo.CommendList item, int mPosition) {
        // A like with no project id is not logged.
        if (item.getProjectId() == null) {
            return;
        }
        //埋点
        Statistics.onEvent("e_click_love", new HashMap<String, Object>(){
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_love");
                put("fromItemIndex", mPosition);
                put("toPage", "p_home");
                put("project_id", item.getProjectId());
            }
        });
    }
}
