/*
 * Shows a sheet where a buyer picks districts and a total-price range, then turns the choice into
 * a BuyHouseDemandRequest.Filter. initData asks the presenter for the options.
 * refreshBuyHouseFilter fills the district tags and the price seek bar, and keeps the dragged
 * range in mMinPrice and mMaxPrice. On confirm, filterRequest builds mFilter and logs a statistics
 * event. The filter is then either posted on the EventBus as "filter_options" or handed to the
 * presenter. refreshHouseData posts the returned houses with the same mFilter as "card_house", and
 * cancel, the posted-filter path and refreshHouseData all finish the hosting activity.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.view.adapter.InputBuyHouseFilterAdapter;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.di.component.DaggerBuyHouseDemandComponent;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BuyHouseDemandFragment extends AppSupportFragment<BuyHouseDemandPresenter> implements BuyHouseDemandContract.View {

    @BindView(R.id.tv_cancel)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_price)
    TextView tvFilterPrice;
    @BindView(R.id.rsb_price)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.tfl_district)
    TagFlowLayout districtLayout;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_checked_container)
    LinearLayout llCheckedContainer;
    @BindView(R.id.iv_checked)
    ImageView ivChecked;

    /**
     * Indexed by the positions that districtLayout.getSelectedList() returns, so it must be the
     * same list given to the tag adapter; it stays null until refreshBuyHouseFilter receives an
     * entity.
     */
    private List<BuyHouseFilyerEntity.District> mDistrictList;

    /**
     * Current range in the seek bar's raw units, divided by 10000 wherever it is shown or sent;
     * mMinPrice stays 0 until the user drags, and mMaxPrice starts at the server's currentPrice.
     */
    private int mMinPrice;
    private int mMaxPrice;
    /**
     * Rebuilt by each filterRequest call and read again by refreshHouseData, so it holds the last
     * confirmed choice.
     */
    private BuyHouseDemandRequest.Filter mFilter;

    /**
     * Taken from the "key_user_is_up" argument; "1" hides the checkbox row and sends every confirm
     * to the presenter.
     */
    private String isUp;

    public static BuyHouseDemandFragment newInstance(){
        return new BuyHouseDemandFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBuyHouseDemandComponent
                .builder()
                .appComponent(appComponent)
                .buyHouseDemandModule(new BuyHouseDemandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_house_demand, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must not be null here; a missing key falls back to "0", which keeps the
        // checkbox row visible.
        isUp = getArguments().getString("key_user_is_up", "0");
        if("1".equals(isUp)) {
            llCheckedContainer.setVisibility(View.GONE);
        } else {
            llCheckedContainer.setVisibility(View.VISIBLE);
        }
        mPresenter.getBuyHouseFilter();
        // The checkbox starts ticked, so a plain confirm takes the EventBus path unless the user
        // unticks it.
        ivChecked.setSelected(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void refreshBuyHouseFilter(BuyHouseFilyerEntity entity) {
        if(entity != null) {
            mDistrictList = entity.districtList;
            InputBuyHouseFilterAdapter adapter = new InputBuyHouseFilterAdapter(getActivity(), mDistrictList);
            districtLayout.setAdapter(adapter);
            if(mDistrictList != null && mDistrictList.size()>0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) districtLayout.getLayoutParams();
                // Sizes the tag area in rows of four, each row 26dp tall plus 16dp spacing: 9
                // districts give 9/4+1 = 3 rows, i.e. 3 × 42dp.
                int height = (mDistrictList.size()/4 + 1) * (SizeUtils.dp2px(26.0F)+SizeUtils.dp2px(16.0F));
                layoutParams.height = height;
                districtLayout.setLayoutParams(layoutParams);
            }
            // The root is revealed once options arrive; refreshBuyHouseFilterError does the same,
            // so the sheet still appears without them.
            llRootView.setVisibility(View.VISIBLE);

            BuyHouseFilyerEntity.HousePrice housePrice = entity.housePrice;
            if(housePrice!=null) {
                // Integer division by 10000 drops the remainder: a currentPrice of 3,250,000 is
                // labelled 0-325万.
                tvFilterPrice.setText("0-" + housePrice.currentPrice/10000+"万");
                rangeSeekBar.setRange(housePrice.minPrice, housePrice.maxPrice);
                rangeSeekBar.setProgress(housePrice.minPrice, housePrice.currentPrice);
                // Seeds mMaxPrice so that confirming without dragging still sends the server's
                // default ceiling; mMinPrice is left at 0.
                mMaxPrice = housePrice.currentPrice;
            }
            rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    mMinPrice = (int) min;
                    mMaxPrice = (int) max;
                    if(tvFilterPrice!=null) {
                        // At or above the server maximum, the upper end reads 不限 and the unit
                        // moves to the lower value, so min 500,000 gives 50万-不限. Otherwise min
                        // 500,000 and max 2,000,000 give 50-200万.
                        tvFilterPrice.setText(String.format("%s-%s",(mMaxPrice >= housePrice.maxPrice ? mMinPrice/10000 + "万":mMinPrice/10000),
                                mMaxPrice>= housePrice.maxPrice ? "不限":(mMaxPrice/10000 + "万")));
                    }
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        }
    }

    @Override
    public void refreshBuyHouseFilterError() {
        llRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshHouseData(HouseListEntity houseListEntity) {
        EventBusBean eventBusBeanCard = new EventBusBean("card_house");
        // Each house is tagged with sendType "2" before it is broadcast.
        if(houseListEntity!=null&&houseListEntity.getHouses() != null && houseListEntity.getHouses().size()>0) {
            for (int i = 0; i < houseListEntity.getHouses().size(); i++) {
                houseListEntity.getHouses().get(i).sendType = "2";
            }
        }
        // The event is posted even when the list is null or empty, and receivers get the filter
        // last built by filterRequest with it.
        eventBusBeanCard.houseListEntity = houseListEntity;
        eventBusBeanCard.filter = mFilter;
        EventBus.getDefault().post(eventBusBeanCard);
        getActivity().finish();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.ll_checked_container, R.id.fl_empty_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.fl_empty_view:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                // With isUp "1" the checkbox row is hidden, so its state is ignored and the
                // presenter path is used.
                if(ivChecked.isSelected() && !"1".equals(isUp)) {
                    //已勾选：发送筛选条件后关闭页面
                    filterRequest();

                    // Receivers of "filter_options" get only the filter; no request goes out from
                    // here.
                    EventBusBean eventBusBeanCard = new EventBusBean("filter_options");
                    eventBusBeanCard.filter = mFilter;
                    EventBus.getDefault().post(eventBusBeanCard);
                    getActivity().finish();
                } else {
                    //只更换问房顾问
                    confirmFilter();
                }
                break;
            // Toggles the tick that chooses between the two confirm paths.
            case R.id.ll_checked_container:
                if(ivChecked.isSelected()) {
                    ivChecked.setSelected(false);
                } else {
                    ivChecked.setSelected(true);
                }
                break;
        }

    }

    /**
     * 只换问房顾问
     */
    public void confirmFilter() {
        // Must run first so that mFilter is current before it is passed to the presenter.
        filterRequest();
        mPresenter.confirmBuyHouseFilter(mFilter);

    }



    /**
     * Sorts the choice into four cases, by whether any district is selected and whether the price
     * is untouched (both 0) or spans from 0 to the bar's maximum. Each case sets IMFilterRequest,
     * and the district and price cases also set districtIds and total.
     */
    public void filterRequest(){
        mFilter = new BuyHouseDemandRequest.Filter();
        mFilter.districtList = new ArrayList<>();
        StringBuilder districtIdBuilder = new StringBuilder();
        StringBuilder districtBuilder = new StringBuilder();
        Set<Integer> set = districtLayout.getSelectedList();

        // No district with an untouched or full range gives the generic recommendation text, with
        // districtIds and total left unset.
        if(set.size() == 0 && (mMinPrice == 0 && mMaxPrice ==0
                || mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress())) {
            //没有筛选项
            mFilter.IMFilterRequest = "你好，请帮我推荐城市优质楼盘";

        } else if(set.size() > 0 && (mMinPrice == 0 && mMaxPrice ==0
                || mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress())) {
            //有区域没有价格
            Iterator<Integer> it = set.iterator();
            // Selected positions index into mDistrictList; each one adds its child_key to
            // districtList and its text and id to the comma-joined builders.
            while (it.hasNext()) {
                int id = it.next();
                mFilter.districtList.add(mDistrictList.get(id).child_key);
                districtBuilder.append(mDistrictList.get(id).child_show_text).append(",");
                districtIdBuilder.append(mDistrictList.get(id).id).append(",");
            }
            // Cuts off the trailing comma, so ids 3 and 7 become "3,7"; the set is non-empty in
            // this branch, so the builder always has at least one entry.
            mFilter.districtIds = districtIdBuilder.substring(0, districtIdBuilder.length()-1);
            mFilter.IMFilterRequest = "你好，请帮我推荐【理想区域:" + districtBuilder.substring(0, districtBuilder.length()-1) +"】的楼盘";

        } else if(set.size() == 0 &&(mMaxPrice !=0
                || mMinPrice == 0 && mMaxPrice != rangeSeekBar.getMaxProgress())) {
            //没有区域但有价格
            if(mMaxPrice == rangeSeekBar.getMaxProgress()) {
                mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (mMinPrice /10000) +"万-不限】的楼盘";
                mFilter.total = mMinPrice/10000 + ",0";
            } else {
                mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (mMinPrice /10000) +"-"+(mMaxPrice /10000)+"万】的楼盘";
                // Both bounds are in units of 10000: a range of 500,000 to 2,000,000 gives
                // "50,200".
                mFilter.total = mMinPrice/10000 + "," + mMaxPrice/10000;
            }

        } else {
            // Remaining case, at least one district with a narrowed price range, which combines
            // the two previous forms.
            Iterator<Integer> it = set.iterator();
            while (it.hasNext()) {
                int id = it.next();
                mFilter.districtList.add(mDistrictList.get(id).child_key);
                districtBuilder.append(mDistrictList.get(id).child_show_text).append(",");
                districtIdBuilder.append(mDistrictList.get(id).id).append(",");
            }
            mFilter.districtIds = districtIdBuilder.substring(0, districtIdBuilder.length()-1);


            if(mMaxPrice == rangeSeekBar.getMaxProgress()) {
                mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (mMinPrice /10000) +"万-不限】，【理想区域:" + districtBuilder.substring(0, districtBuilder.length()-1) +"】的楼盘";
                mFilter.total = mMinPrice/10000 +",0";
            } else {
                mFilter.IMFilterRequest = "你好，请帮我推荐【总价预算:" + (mMinPrice /10000) +"-"+(mMaxPrice /10000)+"万】，【理想区域:" + districtBuilder.substring(0, districtBuilder.length()-1) +"】的楼盘";
                mFilter.total = mMinPrice/10000 +","+ mMaxPrice/10000;
            }
        }
        int status;
        // Status is 3 when isUp is "1"; otherwise it is 1 if the checkbox is ticked and 2 if not.
        status = "1".equals(isUp) ? 3:(ivChecked.isSelected() ? 1:2);
        // The statistics list always carries the range, even in cases where the filter's total was
        // left unset.
        List<String> total = new ArrayList<>();
        total.add(String.valueOf(mMinPrice/10000));
        total.add(String.valueOf(mMaxPrice/10000));
        confirmEvent(total, mFilter.districtList, status);
    }

    /**
     * 提交需求的埋点
     */
    private void confirmEvent(List<String> whole_price, List<String> district, int select_status) {
        // Records a submit click for Statistics, with the price bounds, the chosen district keys
        // and the status as extra fields next to the fixed page and module names.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", "p_online_service");
        map.put("fromModule", "m_fill_demand_layer");
        map.put("fromItem", "i_submit");
        map.put("toPage", "p_online_service");
        map.put("toModule", "m_reconfirm");
        map.put("whole_price", whole_price);
        map.put("district", district);
        map.put("select_status", select_status);
        Statistics.onEvent("e_click_submit",map);
    }


}
