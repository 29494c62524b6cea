package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.api.service.MapService;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.activity.HouseSearchActivity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListRequest;
import com.telroro.kanjiaestate.house.view.adapter.MapFindFilterConditionAdapter;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 地图找房: the city's projects as markers, narrowed by the filter chips (total price, rooms,
 * sale status); a marker or card opens the project.
 */
public class MapFindHouseActivity extends AppSupportActivity {
    FilterLayout mFilterLayout;
    ImageView mBack;
    ImageView ivFilter;
    MapView mBaiduMapView;
    ImageView mLoaction;
    TextView mToastTextView;
    RecyclerView mFilterRecyclerView;
    ViewPager vpHouseItem;

    private final HouseListRequest.Filter mFilter = new HouseListRequest.Filter();
    private final List<MapHouseListEntity.MapHouse> mHouses = new ArrayList<>();
    private MapFindFilterConditionAdapter mFilterAdapter;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_map_find_house;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFilterAdapter = new MapFindFilterConditionAdapter();
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseFilterCondition.FilterCondition condition = (HouseFilterCondition.FilterCondition) adapter.getItem(position);
            condition.selected = !condition.selected;
            applyCondition(condition);
            view.setSelected(condition.selected);
            loadHouses();
        });
        vpHouseItem.setAdapter(new HousePagerAdapter());
        mBaiduMapView.getMap().setOnMarkerClickListener(marker -> {
            for (int i = 0; i < mHouses.size(); i++) {
                if (mHouses.get(i).getName().equals(marker.getTitle())) {
                    vpHouseItem.setVisibility(View.VISIBLE);
                    vpHouseItem.setCurrentItem(i);
                }
            }
            return true;
        });
        loadConditions();
        loadHouses();
    }

    private void loadConditions() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(HouseService.class)
                .getHouseCondition(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (!response.isSuccess() || response.getData() == null || response.getData().filterCondition == null) {
                        return;
                    }
                    List<HouseFilterCondition.FilterCondition> chips = new ArrayList<>();
                    for (String key : new String[]{"c", "d", "j"}) {
                        HouseFilterCondition.FilterItem item = response.getData().filterCondition.getFilterItem(key);
                        if (item != null && item.value != null) {
                            chips.addAll(item.value);
                        }
                    }
                    mFilterAdapter.setNewData(chips);
                }, throwable -> {
                });
    }

    /** A chip toggles its value in the filter: one total price, any rooms and sale states. */
    private void applyCondition(HouseFilterCondition.FilterCondition condition) {
        switch (condition.parentKey) {
            case "c":
                if (condition.selected || (mFilter.total != null && mFilter.total.equals(condition.value))) {
                    mFilter.total = condition.selected ? condition.value : null;
                }
                break;
            case "d":
                mFilter.room = toggle(mFilter.room, condition);
                break;
            case "j":
                mFilter.sale = toggle(mFilter.sale, condition);
                break;
            default:
                break;
        }
    }

    private List<String> toggle(List<String> values, HouseFilterCondition.FilterCondition condition) {
        List<String> result = values == null ? new ArrayList<>() : values;
        result.remove(condition.value);
        if (condition.selected) {
            result.add(condition.value);
        }
        return result.isEmpty() ? null : result;
    }

    private void loadHouses() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(MapService.class)
                .getMapHouseList(new MapHouseListRequest(null, mFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        showHouses(response.getData());
                    }
                }, throwable -> mToastTextView.setText(R.string.house_list_no_net));
    }

    private void showHouses(MapHouseListEntity entity) {
        mHouses.clear();
        if (entity.getList() != null) {
            mHouses.addAll(entity.getList());
        }
        BaiduMap map = mBaiduMapView.getMap();
        map.clear();
        for (MapHouseListEntity.MapHouse house : mHouses) {
            LatLng position = new LatLng(Double.parseDouble(house.getLat()), Double.parseDouble(house.getLng()));
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map_house)));
            marker.setTitle(house.getName());
        }
        if (!mHouses.isEmpty()) {
            MapHouseListEntity.MapHouse first = mHouses.get(0);
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(first.getLat()), Double.parseDouble(first.getLng())), 12));
        }
        mToastTextView.setText(getString(R.string.map_find_house_count, mHouses.size()));
        vpHouseItem.getAdapter().notifyDataSetChanged();
        vpHouseItem.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_titlebar_filter:
                mFilterLayout.toggle();
                break;
            case R.id.iv_titlebar_search:
                HouseSearchActivity.start(this);
                break;
            default:
                break;
        }
    }

    /** One card a project: its name and price; a tap opens the project. */
    private class HousePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mHouses.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MapHouseListEntity.MapHouse house = mHouses.get(position);
            TextView card = new TextView(container.getContext());
            card.setGravity(Gravity.CENTER_VERTICAL);
            card.setBackgroundColor(0xFFFFFFFF);
            card.setPadding(32, 16, 32, 16);
            String price = house.getNewCurrentRate() != null && house.getNewCurrentRate().price != null && !house.getNewCurrentRate().price.isEmpty()
                    ? house.getNewCurrentRate().price.get(0) + house.getNewCurrentRate().unit : "";
            card.setText(house.getName() + "  " + price);
            card.setOnClickListener(v -> FragmentUtils.houseDetail(MapFindHouseActivity.this, house.getProjectId()));
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
