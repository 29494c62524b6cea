/*
 * Models one building action bar in an intelligence list (view type 14, layout
 * item_intelligence_building_operate) and binds it through a nested view holder that shows a tag,
 * a release time and two action buttons. The inherited cardType string decides, in bind and in
 * both click handlers, what the buttons say, how they look and what they open. Cards "3" and "4"
 * pair a subscribe toggle with a see-house booking dialog, card "5" pairs booking with a discount
 * dialog, and card "6" pairs booking with a phone call. A click is tracked through
 * IntelligenceTrance before the subscription, dialog or call it starts. The holder keeps the bound
 * item in its data field and as the tag of the left button, so the subscribe callback and the
 * end-of-rush handler can write state back into the model for later binds.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.view.utils.SubscribeUtil;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.HashMap;

/**
 * description ：楼盘-操作条 #14
 */
public final class BuildingOperateItemType extends IntelligenceViewModel<BuildingOperateItemType.BuildingOperateViewHolder> {

    /**
     * Label text; bind hides the tag view when it is null or empty.
     */
    private String tag;

    /**
     * Release time shown beside the tag; hidden when null or empty, and the divider appears only
     * when both this and the tag are shown.
     */
    private String releaseTime;

    /**
     * Gates the right button for cards "5" and "6": setClickState styles it from this flag, and
     * the click handlers skip the dialog or call when it is false. setOperateRightUnclick clears
     * it on the bound item.
     */
    public boolean isClickable;
    //订阅信息
    private Intelligence.IntelligenceInfo.SubInfo subInfo;
    //楼盘id
    private String projectId;

    /**
     * Title passed to the discount dialog for card "5"; the five-argument constructor sets it to
     * an empty string.
     */
    private String rushTitle;

    /**
     * Participant count passed as text to the discount dialog for card "5"; the five-argument
     * constructor sets it to 0.
     */
    private int peopleNum;


    /**
     * Leaves every field null, false or 0; binding such an item relies on the inherited cardType
     * being set, because a switch on a null String throws NullPointerException.
     */
    public BuildingOperateItemType() {

    }

    /**
     * Used when there is no rush data: delegates with an empty rushTitle and a peopleNum of 0.
     */
    public BuildingOperateItemType(String tag, String releaseTime, boolean isClickable, Intelligence.IntelligenceInfo.SubInfo subInfo, String projectId) {
        this(tag, releaseTime, isClickable, subInfo, projectId, "", 0);
    }

    /**
     * Stores values as given, including a null subInfo, which makes cards "3" and "4" skip their
     * button text, styling and subscribe click.
     */
    public BuildingOperateItemType(String tag, String releaseTime, boolean isClickable, Intelligence.IntelligenceInfo.SubInfo subInfo, String projectId, String rushTitle, int peopleNum) {
        this.tag = tag;
        this.releaseTime = releaseTime;
        this.isClickable = isClickable;
        this.subInfo = subInfo;
        this.projectId = projectId;
        this.rushTitle = rushTitle;
        this.peopleNum = peopleNum;
    }


    @NonNull
    @Override
    public BuildingOperateViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new BuildingOperateViewHolder(view, adapter);
    }

    @LayoutRes
    @Override
    public int layoutResID() {
        return R.layout.item_intelligence_building_operate;
    }

    @Override
    public int viewType() {
        // Adapter view type for this card; BuildingRushItemType uses 15.
        return 14;
    }


    /**
     * Holds the bound item in data and as the left button's tag, and implements SubscribeListener
     * so that SubscribeUtil can report the new subscription value back through success.
     */
    public static final class BuildingOperateViewHolder extends BaseViewHolder<BuildingOperateItemType> implements SubscribeUtil.SubscribeListener {

        private TextView tvTag;
        private View verticalLine;
        private TextView tvReleaseTime;
        private TextView tvOperateLeft;
        private TextView tvOperateRight;
        private BuildingOperateItemType data;

        public BuildingOperateViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvTag = itemView.findViewById(R.id.tv_tag);
            verticalLine = itemView.findViewById(R.id.v_vertical_line);
            tvReleaseTime = itemView.findViewById(R.id.tv_release_time);
            tvOperateLeft = itemView.findViewById(R.id.tv_operate_left);
            tvOperateRight = itemView.findViewById(R.id.tv_operate_right);

            // Registers the holder for both buttons; onClick below dispatches on the clicked view
            // id.
            tvOperateLeft.setOnClickListener(this);
            tvOperateRight.setOnClickListener(this);

        }

        @Override
        public void onClick(@NonNull View v, @NonNull BuildingOperateItemType item) {
            // Any other view id is ignored.
            switch (v.getId()) {
                case R.id.tv_operate_left:
                    setOperateLeftClick(item);
                    break;
                case R.id.tv_operate_right:
                    setOperateRightClick(item);
                    break;
                default:
                    break;
            }
        }

        /**
         * Left button by card type: "3" and "4" toggle subscription, "5" and "6" open the
         * see-house booking dialog, and other types do nothing. Casting mAdapter.mContext to
         * FragmentActivity throws ClassCastException if the adapter holds another kind of Context.
         */
        private void setOperateLeftClick(@NonNull BuildingOperateItemType item) {
            switch (item.cardType) {
                case "3":
                    // Tracking is recorded before the null check, so a card without subInfo still
                    // logs the entrance but starts no subscription. The same code string becomes
                    // the Subscribe opType below.
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_get_project_dynamic", item.originalIndex, item.cardID, item.projectId, "900427", LoginManager.isLogin());
                    if (item.subInfo != null) {
                        // The Subscribe carries the current subInfo.value, and this holder is
                        // passed as the listener, so the result arrives in success.
                        Subscribe subscribe = Subscribe.builder()
                                .context(mAdapter.mContext)
                                .fragmentManager(((FragmentActivity) mAdapter.mContext).getSupportFragmentManager())
                                .opType("900427")
                                .projectId(item.infoID)
                                .subType(item.subInfo.subType)
                                .value(item.subInfo.value)
                                .map(IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_get_project_dynamic", item.originalIndex, item.cardID, item.projectId))
                                .pageName("")//没有埋点参数
                                .build();
                        SubscribeUtil.getInstance().doSubscribe(subscribe, this);
                    }
                    break;
                // Same flow as "3" with a different code string and no pageName set on the
                // builder.
                case "4":
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_get_project_dynamic", item.originalIndex, item.cardID, item.projectId, "900430", LoginManager.isLogin());
                    if (item.subInfo != null) {
                        Subscribe subscribe = Subscribe.builder()
                                .context(mAdapter.mContext)
                                .fragmentManager(((FragmentActivity) mAdapter.mContext).getSupportFragmentManager())
                                .opType("900430")
                                .projectId(item.infoID)
                                .subType(item.subInfo.subType)
                                .value(item.subInfo.value)
                                .map(IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_get_project_dynamic", item.originalIndex, item.cardID, item.projectId))
                                .build();
                        SubscribeUtil.getInstance().doSubscribe(subscribe, this);
                    }
                    break;
                // For this card the tracking id is infoID, where cards "3" and "4" pass cardID.
                case "5":
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.infoID, item.projectId, "900431", LoginManager.isLogin());
                    //点击左按钮（预约看房）
                    DiscountUtils.setDiscount(
                            mAdapter.mContext,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse("900431", item.infoID, "", IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.infoID, item.projectId))
                    );
                    break;
                // Identical to "5" apart from the code string.
                case "6":
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.infoID, item.projectId, "900434", LoginManager.isLogin());
                    //点击左按钮（预约看房）
                    DiscountUtils.setDiscount(
                            mAdapter.mContext,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse("900434", item.infoID, "", IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.infoID, item.projectId))
                    );
                    break;
                default:
                    break;
            }
        }

        /**
         * Right button by card type: "3" and "4" open booking, "5" opens the discount dialog and
         * "6" dials the stored phone number. The last two act only while isClickable is true.
         */
        private void setOperateRightClick(@NonNull BuildingOperateItemType item) {
            switch (item.cardType) {
                case "3":
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.cardID, item.projectId, "900428", LoginManager.isLogin());
                    //点击右按钮（预约看房）
                    DiscountUtils.setDiscount(
                            mAdapter.mContext,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse("900428", item.infoID, "", IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.cardID, item.projectId))
                    );
                    break;
                case "4":
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.cardID, item.projectId, "900429", LoginManager.isLogin());
                    //点击右按钮（预约看房）
                    DiscountUtils.setDiscount(
                            mAdapter.mContext,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse("900429", item.infoID, "", IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_order_view", item.originalIndex, item.cardID, item.projectId))

                    );
                    break;
                case "5":
                    // Tracking is recorded even when isClickable is false and no dialog opens.
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType, "i_get_discount", item.originalIndex, item.cardID, item.projectId, "900432", LoginManager.isLogin());
                    //点击右按钮（抢优惠）
                    if (item.isClickable) {
                        DiscountUtils.setDiscount(
                                mAdapter.mContext,
                                ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                                DiscountDialogFactory.makeDiscountDialogForGetFavourable(String.valueOf(item.peopleNum), item.rushTitle, "抢优惠", R.string.abtest_content_reicver),
                                DiscountFactory.makeDiscountForSeeHouse("900432", item.infoID, "", IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType, "i_get_discount", item.originalIndex, item.cardID, item.projectId))
                        );
                    }
                    break;
                case "6":
                    //点击右按钮（拨打电话）
                    if (item.isClickable) {
                        IntelligenceTrance.clickDialServiceCall(item.cardType, item.fragmentPageType, item.originalIndex, item.cardID, item.projectId);
                        // Reads the phone number stored under SPUtils.PHONE, defaulting to an
                        // empty string, and passes an empty extras map.
                        CommonUtils.publicCall(mAdapter.mContext, (String) SPUtils.get(mAdapter.mContext, SPUtils.PHONE, ""), new HashMap<>());
                    }
                    break;
                default:
                    break;
            }
        }


        @Override
        public void success(int value) {
            // Reads the item from the left button's tag, which is set at the end of bind, so the
            // value is written into whichever item is bound when the callback arrives.
            final BuildingOperateItemType item = (BuildingOperateItemType) tvOperateLeft.getTag();
            if (null != item&&null != item.subInfo) {
                // Writing the value into the model makes later binds through setButtonText and
                // setClickState show the same state.
                item.subInfo.value = value;
            }
            // A value of 1 gives the subscribed look, and 2 gives the unsubscribed look plus a
            // toast; any other value only updates subInfo. Card type is not checked here.
            if (value == 1) {
                tvOperateLeft.setText(mAdapter.mContext.getString(R.string.building_subscribed));
                tvOperateLeft.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
                tvOperateLeft.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_subscribe_cancel));
            } else if (value == 2) {
                tvOperateLeft.setText(mAdapter.mContext.getString(R.string.building_subscribe));
                tvOperateLeft.setTextColor(mAdapter.mContext.getResources().getColor(R.color._00C0EB));
                tvOperateLeft.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_subscribe));
                XToast.makeDialogText(mAdapter.mContext, mAdapter.mContext.getString(R.string.cancel_subscribe), false).show();
            }
        }

        /**
         * Chooses changeABTestText arguments by login state: 4 and 10 when logged in, 6 and 10
         * otherwise.
         */
        private void setPayInfoText(String oldText, String suffix, TextView tv) {
            if (LoginManager.isLogin()) {
                LeavePhoneBottomBarUtil.changeABTestText(tv, oldText, 4, 10);
            } else {
                LeavePhoneBottomBarUtil.changeABTestText(tv, oldText, 6, 10);
            }
        }


        @Override
        public void bind(@NonNull BuildingOperateItemType item) {
            // Kept for setOperateRightUnclick.
            data=item;
            //标签
            if (!TextUtils.isEmpty(item.tag)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(item.tag);
            } else {
                tvTag.setVisibility(View.GONE);
            }
            //发稿时间
            if (!TextUtils.isEmpty(item.releaseTime)) {
                tvReleaseTime.setVisibility(View.VISIBLE);
                tvReleaseTime.setText(item.releaseTime);
            } else {
                tvReleaseTime.setVisibility(View.GONE);
            }

            // Reads the visibilities just set above, so it must run after both; the divider shows
            // only when tag and release time are both present.
            if (tvTag.getVisibility() == View.VISIBLE && tvReleaseTime.getVisibility() == View.VISIBLE) {
                //显示分割线
                verticalLine.setVisibility(View.VISIBLE);
            } else {
                verticalLine.setVisibility(View.GONE);
            }

            //按钮文案
            setButtonText(item);
            //按钮的点击事件状态
            setClickState(item);

            // Must come after the rest of bind so that success can find the current item through
            // the tag.
            tvOperateLeft.setTag(item);
        }

        /**
         * Card types outside "3" to "6", and "3" or "4" with a null subInfo, leave both button
         * texts unchanged, so a reused view keeps the previous item's text.
         */
        public void setButtonText(@NonNull BuildingOperateItemType item) {
            switch (item.cardType) {
                case "3":
                case "4":
                    if (item.subInfo == null) {
                        return;
                    }
                    if (item.subInfo.value == 1) {
                        //已订阅
                        tvOperateLeft.setText(mAdapter.mContext.getString(R.string.building_subscribed));
                    } else {
                        tvOperateLeft.setText(mAdapter.mContext.getString(R.string.building_subscribe));
                    }
                    tvOperateRight.setText(mAdapter.mContext.getString(R.string.order_see_house));
                    break;
                case "5":
                    tvOperateLeft.setText(mAdapter.mContext.getString(R.string.order_see_house));
                    tvOperateRight.setText(mAdapter.mContext.getString(R.string.dialog_coupon_title_house_detail));
                    break;
                case "6":
                    tvOperateLeft.setText(mAdapter.mContext.getString(R.string.order_see_house));
                    tvOperateRight.setText(mAdapter.mContext.getString(R.string.mobile_rush));
                    break;
                default:
                    break;
            }
        }

        /**
         * For "3" and "4" the left style follows subInfo.value (1 is grey, anything else blue) and
         * the right button is always enabled. For "5" and "6" the left is always blue and the
         * right follows isClickable.
         */
        public void setClickState(@NonNull BuildingOperateItemType item) {
            switch (item.cardType) {
                case "3":
                case "4":
                    if (item.subInfo == null) {
                        return;
                    }
                    if (item.subInfo.value == 1) {
                        //已订阅,点击取消订阅
                        tvOperateLeft.setTextColor(mAdapter.mContext.getResources().getColor(R.color.color_c4cbcc));
                        tvOperateLeft.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_subscribe_cancel));
                    } else {
                        tvOperateLeft.setTextColor(mAdapter.mContext.getResources().getColor(R.color._00C0EB));
                        tvOperateLeft.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_subscribe));
                    }
                    tvOperateRight.setClickable(true);
                    tvOperateRight.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_showings_subscribe));
                    break;
                case "5":
                case "6":
                    tvOperateLeft.setTextColor(mAdapter.mContext.getResources().getColor(R.color._00C0EB));
                    tvOperateLeft.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_subscribe));

                    if (item.isClickable) {
                        tvOperateRight.setClickable(true);
                        tvOperateRight.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_can_operate));
                    } else {
                        tvOperateRight.setClickable(false);
                        tvOperateRight.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_can_not_operate));
                    }
                    break;
                default:
                    break;
            }
        }

        //抢楼盘结束后，修改按钮状态
        public void setOperateRightUnclick() {
            // Clearing the model flag keeps the right button disabled when this item is bound
            // again and makes the "5" and "6" click handlers skip their action.
            if(null != data){
                data.isClickable = false;
            }
            tvOperateRight.setClickable(false);
            tvOperateRight.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_building_can_not_operate));
        }
    }
}
