/*
 * A fragment that shows a home-buying demand form inside a chat, with district tags, a price range
 * slider and an optional follow checkbox. initData reads the chat ids from the arguments and asks
 * the presenter for filter options, which come back through showFilterData to fill the form.
 * Slider moves keep currentPriceMin and currentPriceMax up to date. On confirm, buildFilter turns
 * the selections into a shared filter, and submitOrderLook sends it through the presenter.
 * onOrderLookSuccess then closes the screen and reports the result from that same filter.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.statistics.event.ChatHouseApi;
import com.telroro.kanjiaestate.house.view.adapter.DistrictTagAdapter;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandChatContract;
import com.telroro.kanjiaestate.im.di.component.DaggerChatComponent;
import com.telroro.kanjiaestate.im.di.module.ChatFragmentModule;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerChatEntity;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandChatPresenter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the View2 contract, so the presenter drives this form by calling showFilterData,
 * showRootView and onOrderLookSuccess.
 */
public class BuyHouseDemandChatFragment extends BaseMvpFragment<BuyHouseDemandChatPresenter> implements BuyHouseDemandChatContract.View2 {

    @BindView(R.id.tfl_district)
    TagFlowLayout districtLayout;
    @BindView(R.id.rsb_price)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.tv_price)
    TextView tvFilterPrice;

    @BindView(R.id.iv_checked)
    ImageView ivChecked;

    @BindView(R.id.ll_checked_container)
    LinearLayout llCheckedContainer;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_cancel)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Set by showFilterData; buildFilter looks entries up by the tag positions TagFlowLayout
     * reports as selected, so the adapter must show this same list.
     */
    private List<BuyHouseFilyerChatEntity.District> districtList;
    /**
     * Raw seek bar values, shown and sent divided by 10000 as 万; both stay 0 until price data
     * arrives or the slider moves.
     */
    private int currentPriceMin, currentPriceMax;
    private String imId, sessionId, storeUserId;
    /**
     * Kept so submitOrderLook can check whether the follow option was shown; stays null if the
     * presenter delivered no entity.
     */
    private BuyHouseFilyerChatEntity chatEntity;


    /**
     * Rebuilt on every confirm; submitOrderLook and onOrderLookSuccess both read it, so
     * buildFilter must run before either.
     */
    private BuyHouseDemandRequest.Filter filter;

    public static BuyHouseDemandChatFragment newInstance() {
        return new BuyHouseDemandChatFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initData uses right away.
        DaggerChatComponent.builder()
                .appComponent(appComponent)
                .chatFragmentModule(new ChatFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_house_demand_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the arguments bundle to be present with im_id, store_user_id and session_id.
        Bundle bundle = getArguments();
        imId = bundle.getString("im_id");
        storeUserId = bundle.getString("store_user_id");
        sessionId = bundle.getString("session_id");
        // The options come back through showFilterData, which also makes the root view visible.
        mPresenter.getFilterData(imId);
        // Follow starts checked; showFilterData unchecks it when the option is hidden, so a hidden
        // option always submits "2".
        ivChecked.setSelected(true);
        ChatHouseApi.reportDemandShow(storeUserId, sessionId);
    }


    @OnClick({R.id.fl_empty_view, R.id.ll_checked_container, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_empty_view:
            case R.id.tv_cancel:
                // 关闭
                ChatHouseApi.reportDemandClose(storeUserId, sessionId);
                getActivity().finish();
                break;
            // Only flips the checkbox state; is_follow, askphone and the reports read it at submit
            // time.
            case R.id.ll_checked_container:
                /*手机号码*/
                if (ivChecked.isSelected()) {
                    ivChecked.setSelected(false);
                } else {
                    ivChecked.setSelected(true);
                }
                break;
            // 点击确定
            case R.id.tv_confirm:
                // buildFilter has to come first because submitOrderLook dereferences filter.
                buildFilter();
                submitOrderLook();
                break;
        }
    }


    /**
     * 提交看房需求
     */
    public void submitOrderLook() {
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        // Stays null when no district tag was selected.
        requrie.district_ids = filter.districtIds;
        requrie.is_follow = ivChecked.isSelected() ? "1" : "2";

        try {
            // total is only set when a price was chosen; otherwise split throws, the catch
            // swallows it and min_price and max_price stay unset. Example: "150,300" becomes
            // min_price "1500000" and max_price "3000000"; a "0" upper bound becomes "0".
            String[] split = filter.total.split(",");
            int minPrice = Integer.parseInt(split[0]) * 10000;
            int maxPrice = Integer.parseInt(split[1]) * 10000;
            requrie.min_price = minPrice + "";
            requrie.max_price = maxPrice + "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        OrderLookRequest request = new OrderLookRequest();
        request.require = requrie;
        request.op_type = "900663";
        request.is_selected = 1;

        // askphone is only added when the server asked to show the follow option, and it mirrors
        // the checkbox.
        if (chatEntity != null
                && chatEntity.follow != null
                && "1".equals(chatEntity.follow.show)) {
            request.askphone = ivChecked.isSelected() ? "1" : "2";
        }

        request.im_id = imId;
        mPresenter.orderLook(request);

        // Logged-in state is encoded as 1 and logged-out as 2; the filter values match what was
        // sent.
        ChatHouseApi.reportDemandConfirm(storeUserId, sessionId, "900663",
                LoginState.isLogin() ? 1 : 2, filter.total, filter.districtList, ivChecked.isSelected() ? "1" : "2");
    }


    /**
     * Sorts the form into one of four cases: nothing chosen, districts only, price only, or both.
     * It sets the chat text, and sets districtIds and total where they apply. A price counts as
     * untouched when both ends are 0, or when min is 0 and max sits at the slider's top.
     */
    public void buildFilter() {
        filter = new BuyHouseDemandRequest.Filter();
        filter.districtList = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder sb = new StringBuilder();

        Set<Integer> selectedList = districtLayout.getSelectedList();

        if (selectedList.size() == 0 && (currentPriceMin == 0 && currentPriceMax == 0 ||
                currentPriceMin == 0 && currentPriceMax == rangeSeekBar.getMaxProgress())) {
            // 价格区间和理想区域都未选中
            filter.IMFilterRequest = "你好，请帮我推荐城市优质楼盘";

        } else if (selectedList.size() > 0 && (currentPriceMin == 0 && currentPriceMax == 0 ||
                currentPriceMin == 0 && currentPriceMax == rangeSeekBar.getMaxProgress())) {
            // 理想区域选中 价格未选中
            for (int index : selectedList) {
                // child_key values feed the reports, child_show_text feeds the chat text, and id
                // feeds the request's district_ids.
                filter.districtList.add(districtList.get(index).child_key);
                sb.append(districtList.get(index).child_show_text);
                sb.append(",");
                stringBuilder.append(districtList.get(index).id);
                stringBuilder.append(",");
            }

            // Drops the trailing comma; this is safe here because this branch only runs with at
            // least one selected tag.
            filter.districtIds = stringBuilder.substring(0, stringBuilder.length() - 1);

            filter.IMFilterRequest = "你好，请帮我推荐【理想区域:" + sb.substring(0, sb.length() - 1) + "】的楼盘";

        } else if (selectedList.size() == 0 && (currentPriceMax != 0 ||
                currentPriceMin == 0 && currentPriceMax != rangeSeekBar.getMaxProgress())) {
            //价格选中理想区域未选中
            if (currentPriceMax == rangeSeekBar.getMaxProgress()) {
                // Max at the slider's top means no upper limit, sent as "0". Example: min
                // 1,500,000 gives "150,0" and the text "150万-不限".
                filter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (currentPriceMin / 10000) + "万-不限】的楼盘";
                filter.total = (currentPriceMin / 10000) + "," + "0";
            } else {
                filter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (currentPriceMin / 10000) + "-" + (currentPriceMax / 10000) + "万】的楼盘";
                // Integer division drops the remainder, so 1,234,567 is shown and sent as 123万.
                filter.total = (currentPriceMin / 10000) + "," + (currentPriceMax / 10000);
            }
        } else {
            for (int index : selectedList) {
                filter.districtList.add(districtList.get(index).child_key);
                sb.append(districtList.get(index).child_show_text);
                sb.append(",");
                stringBuilder.append(districtList.get(index).id);
                stringBuilder.append(",");
            }

            filter.districtIds = stringBuilder.substring(0, stringBuilder.length() - 1);

            if (currentPriceMax == rangeSeekBar.getMaxProgress()) {
                filter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (currentPriceMin / 10000) + "万-不限】，【理想区域:" + sb.substring(0, sb.length() - 1) + "】的楼盘";
                filter.total = (currentPriceMin / 10000) + "," + "0";
            } else {
                filter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (currentPriceMin / 10000) + "-" + (currentPriceMax / 10000) + "万】，【理想区域:" + sb.substring(0, sb.length() - 1) + "】的楼盘";
                filter.total = (currentPriceMin / 10000) + "," + (currentPriceMax / 10000);
            }
        }

        List<String> priceList = new ArrayList<>();
        priceList.add(String.valueOf(currentPriceMin / 10000));
        priceList.add(String.valueOf(currentPriceMax / 10000));
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showFilterData(BuyHouseFilyerChatEntity entity) {
        // Assigned before the null check so a null result also clears any earlier entity.
        chatEntity = entity;
        if (entity == null) {
            return;
        }

        if (entity.follow != null && "1".equals(entity.follow.show)) {
            llCheckedContainer.setVisibility(View.VISIBLE);
            tvFollow.setText(entity.follow.text);
        } else {
            llCheckedContainer.setVisibility(View.GONE);
            // Unchecked when hidden so is_follow and the reports send "2".
            ivChecked.setSelected(false);
        }

        districtList = entity.districtList;

        DistrictTagAdapter adapter = new DistrictTagAdapter(getActivity(), districtList);
        districtLayout.setAdapter(adapter);

        if (districtList != null && districtList.size() > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) districtLayout.getLayoutParams();
            // Sizes rows for four tags each, one row being 16dp plus 26dp. Example: 9 districts
            // gives 9/4+1 = 3 rows.
            layoutParams.height = (districtList.size() / 4 + 1) * (SizeUtils.dp2px(16) + SizeUtils.dp2px(26));
            districtLayout.setLayoutParams(layoutParams);
        }

        llRootView.setVisibility(View.VISIBLE);

        final BuyHouseFilyerChatEntity.HousePrice price = entity.housePrice;
        if (price != null) {
            try {
                // Label shows both ends in 万 units, with the unit only after the upper value.
                tvFilterPrice.setText(String.format("%s-%s", (price.currentPriceMin / 10000) + "", (price.currentPriceMax / 10000) + "万"));
                rangeSeekBar.setRange(price.minPrice, price.maxPrice);
                // Range must be set before progress so the progress falls inside it; the fields
                // then mirror the initial thumbs.
                rangeSeekBar.setProgress(price.currentPriceMin, price.currentPriceMax);
                this.currentPriceMin = price.currentPriceMin;
                this.currentPriceMax = price.currentPriceMax;
            } catch (Exception e) {

            }
        }

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Float values are truncated to ints, which is the form buildFilter divides by
                // 10000.
                currentPriceMin = (int) leftValue;
                currentPriceMax = (int) rightValue;
                if (tvFilterPrice != null && price != null) {
                    // At or past the data's maxPrice the upper end reads "不限" and the unit moves
                    // onto the lower value.
                    tvFilterPrice.setText(String.format("%s-%s", currentPriceMax >= price.maxPrice ? currentPriceMin / 10000 + "万" : currentPriceMin / 10000,
                            currentPriceMax >= price.maxPrice ? "不限" : currentPriceMax / 10000 + "万"));
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    @Override
    public void showRootView() {
        llRootView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onOrderLookSuccess(DiscountBean discountBean) {
        // The callback can arrive after the fragment has left its activity, so it does nothing
        // then.
        if (getActivity() == null) {
            return;
        }

        // Closes first; the report after it only reads fields that are still in memory.
        getActivity().finish();

        ChatHouseApi.reportOrderLookResult(storeUserId, sessionId,
                filter.total, filter.districtList,
                "900663", "" + discountBean.getLeavePhoneState(),
                TextUtils.isEmpty(discountBean.getOrderId()) ? "-1" : discountBean.getOrderId(),
                ivChecked.isSelected() ? "1" : "2",
                "" + discountBean.getBusinessType());

        // The server's message is shown only when one is present.
        if (!TextUtils.isEmpty(discountBean.order_msg)) {
            ToastUtils.showShort(discountBean.order_msg);
        }
    }
}
