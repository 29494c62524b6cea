/*
 * Shows a listing's location card: an address line, a fixed map snapshot, and a tabbed pager that
 * lists nearby places in nine category keywords. handleConvert reads the coordinates and, only
 * when both are present, sets up the map, the click handlers and a one-time background search.
 * That search runs one nearby query per category, waits for all of them on a CountDownLatch, and
 * then posts to the main looper. The main-thread handler builds the TabLayout and ViewPager. Each
 * page is a TabMapFragment fed from the per-position results stored in poiList and totalNumList.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.fragment.aroundPOI.AroundPOIFragment;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Acts as the sub-item binder and also as the tab, page and POI callback listener, so one object
 * owns all the shared search state.
 */
public class HouseDetailMapItem implements SubItemInterface<HouseDetailEntity>, TabLayout.BaseOnTabSelectedListener,
        ViewPager.OnPageChangeListener, TabMapFragment.PoiCallback {

    //sub_item_house_detail_map
    private BaseViewHolder mHolder;
    
    private static HouseDetailMapItem instance;
    
    /**
     * Construction goes through newInstance, which returns a fresh object on each call, so every
     * instance has its own latch and isFirst flag.
     */
    private HouseDetailMapItem() {
        
    }
    
    public static HouseDetailMapItem newInstance() {
        return new HouseDetailMapItem();
    }
    
    /**
     * Sent as the "intent_key_building_detail" extra when the map is clicked.
     */
    private static String mFlag = "EastateFragment";

    private TabLayout tlTab;

    private BaiduMap baiduMap;

    private FragmentManager mSupportFragmentManager;

    private HouseDetailFragment houseDetailFragment;

    /**
     * Search centre for every category query and for each page; defaults to (-1, -1) when a
     * coordinate is missing.
     */
    private LatLng mLatLngCenter;

    private List<String> mTitleList = new ArrayList<>(Arrays.asList("公交", "地铁", "教育", "医院",
            "银行", "购物", "美食", "娱乐", "健身"));

    /**
     * Keyed by category position (0 to 8); holds at most the three nearest results of the first
     * result page, or null when nothing was found.
     */
    private SparseArray<List<PoiInfo>> poiList = new SparseArray<>(mTitleList.size());

    /**
     * Keyed by category position; holds the size of the returned result page (0 when empty), shown
     * in the tab title.
     */
    private SparseArray<Integer> totalNumList = new SparseArray<>(mTitleList.size());

    /**
     * Starts at nine, one count per category task; the tab setup waits until every task has
     * counted down exactly once.
     */
    CountDownLatch latch = new CountDownLatch(mTitleList.size());

    private List<PoiInfo> mTotalPoiList = new ArrayList<>();

    /**
     * Indexed by page position and filled by instantiateItem; the page and POI callbacks read from
     * it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Result page requested from the search; it stays 0 here, so only the first page is fetched.
     */
    private int mLoadIndex = 0;

    /**
     * Search radius in metres for each nearby query.
     */
    int mRadius = 2000;

    /**
     * Makes getPoiData start the background search at most once per instance, even when the item
     * is bound again.
     */
    private boolean isFirst = true;

    /**
     * Runs on the main looper because the ViewPager and fragments must be set up on the UI thread;
     * any message triggers the tab setup.
     */
    Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            initTabAndViewPager(mHolder);

            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_detail_map;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity entity) {

        // Kept so the handler can build the tabs later, after the searches finish on other
        // threads.
        mHolder = helper;

        HouseDetailActivity houseDetailActivity = (HouseDetailActivity) context;
        houseDetailFragment = houseDetailActivity.getHouseDetailFragment();
        HouseDetailEntity objData = (HouseDetailEntity) entity.getObjData();
        HouseDetailEntity.LocalInfo localInfo = objData.getLocalInfo();
        // A missing or empty coordinate becomes "-1", so Double.valueOf never sees an empty
        // string; for example, a null localInfo gives a centre of (-1, -1).
        String localLat = localInfo == null ? null : localInfo.getLocalLat();
        String localLng = localInfo == null ? null : localInfo.getLocalLng();
        if (TextUtils.isEmpty(localLat)) {
            localLat = "-1";
        }
        if (TextUtils.isEmpty(localLng)) {
            localLng = "-1";
        }
        mLatLngCenter = new LatLng(Double.valueOf(localLat), Double.valueOf(localLng));
        // The rest of the setup runs only when the real lat and lng are both non-empty, so a
        // listing without coordinates gets no map, listeners, search or tabs.
        if (localInfo != null && !TextUtils.isEmpty(localInfo.getLocalLat()) && !TextUtils.isEmpty(localInfo.getLocalLng())) {
            
            TextView tvAddress = (TextView) helper.getView(R.id.tv_address);
            if (!TextUtils.isEmpty(localInfo.getLocalAddress())) {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(new SpanUtils().append("地址：")
                        .setForegroundColor(context.getResources().getColor(R.color.color_909799))
                        .append(localInfo.getLocalAddress())
                        .create());
            } else {
                tvAddress.setVisibility(View.GONE);
            }

            // The map is set up before getPoiData so that baiduMap is assigned by the time the
            // handler builds the pages and passes it to them.
            initMapUiSet(context, helper, objData);

            if (context instanceof HouseDetailActivity) {
                // The fragment manager must be set before the tabs are built, because the pager
                // adapter is created with it.
                mSupportFragmentManager = houseDetailActivity.getSupportFragmentManager();
            }

            getPoiData();

            initListener(context, helper, objData);

        }

    }

    /**
     * Wires two entry points, the "more" link and the section title. Both open HouseDetailActivity
     * with the project id and the ENTRANCE_AROUND entrance, and they differ only in the tracking
     * value "2" or "1".
     */
    private void initListener(Context context, BaseViewHolder helper, HouseDetailEntity objData) {

        //周边更多
        helper.getView(R.id.tv_around_more).setOnClickListener(v -> {
            Intent intent = new Intent(context, HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("project", objData.getProjectInfo().getProjectId());
            bundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_AROUND);
            intent.putExtras(bundle);
            context.startActivity(intent);
            HouseDetailBuryPointUtils.buryPointAroundMapMore("2");
        });


        SubItemTextView subItemTextView = helper.getView(R.id.tv_title);
        subItemTextView.setTitle(objData.getLocalInfo().getLocalTitle());
        subItemTextView.setTitleOnClickListener(new SubItemTextView.TitleOnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HouseDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("project", objData.getProjectInfo().getProjectId());
                bundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_AROUND);
                intent.putExtras(bundle);
                context.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointAroundMapMore("1");
            }
        });
        

    }

    /**
     * Called once, from the handler, after every category search has stored its results. Each page
     * receives the shared map, its category's POI list and this object as its callback.
     */
    private void initTabAndViewPager(BaseViewHolder helper) {
        //初始化 Tab 和 ViewPager
        tlTab = helper.getView(R.id.tl_tab);
        ViewPager vpViewPager = helper.getView(R.id.vp_viewpager);
        // Keeps all nine pages alive so that mFragments entries stay attached while the user
        // swipes.
        vpViewPager.setOffscreenPageLimit(mTitleList.size());
        vpViewPager.setAdapter(new FragmentPagerAdapter(mSupportFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // The page's category index, keyword and search centre travel in the arguments.
                // The map, POI list and callback are set directly on the fragment.
                TabMapFragment tabMapFragment = new TabMapFragment();
                tabMapFragment.setBaiduMap(baiduMap);
                tabMapFragment.setAllPoi(poiList.get(position));
                tabMapFragment.setPoiCallback(HouseDetailMapItem.this);
                Bundle args = new Bundle();
                args.putInt("position", position);
                args.putString("name", mTitleList.get(position));
                args.putParcelable("center", mLatLngCenter);
                tabMapFragment.setArguments(args);
                return tabMapFragment;
            }

            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TabMapFragment tabMapFragment = (TabMapFragment) super.instantiateItem(container, position);
                // Restored fragments skip getItem, so they are wired up here as well. mFragments is
                // indexed by position, which the page listeners below rely on.
                tabMapFragment.setBaiduMap(baiduMap);
                tabMapFragment.setAllPoi(poiList.get(position));
                tabMapFragment.setPoiCallback(HouseDetailMapItem.this);
                while (mFragments.size() <= position) {
                    mFragments.add(null);
                }
                mFragments.set(position, tabMapFragment);
                return tabMapFragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The title is the keyword followed by the count in brackets; for example, five
                // results on the first page give "(5)", and an empty search gives "(0)".
                return mTitleList.get(position) + "(" + totalNumList.get(position) + ")";
            }
        });
        // setupWithViewPager creates the tabs from getPageTitle. The extra listeners then send a
        // tracking event on tab selection and refresh the map for the newly selected page.
        tlTab.setupWithViewPager(vpViewPager);
        tlTab.addOnTabSelectedListener(this);
        vpViewPager.addOnPageChangeListener(this);
    }

    public TextureMapView mvMap;

    /**
     * The embedded map is a static preview: zoom controls are hidden and all gestures are off. A
     * tap on it opens BigMapActivity instead.
     */
    private void initMapUiSet(Context context, BaseViewHolder helper, HouseDetailEntity objData) {
        mvMap = helper.getView(R.id.mv_map);
        mvMap.showZoomControls(false);
        baiduMap = mvMap.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Extras are added only for the parts that exist; with no localInfo or
                // projectInfo, the activity still opens with only the flag extra.
                Intent intent = new Intent(context, BigMapActivity.class);
                if (objData != null) {
                    HouseDetailEntity.LocalInfo localInfo = objData.getLocalInfo();
                    HouseDetailEntity.ProjectInfo projectInfo = objData.getProjectInfo();
                    if (localInfo != null) {
                        intent.putExtra("lat", localInfo.getLocalLat());
                        intent.putExtra("lng", localInfo.getLocalLng());
                        intent.putExtra("building_address", localInfo.getLocalAddress());
                    }
                    if (projectInfo != null) {
                        intent.putExtra("buiding_name", projectInfo.getProjectName());
                        intent.putExtra("project", projectInfo.getProjectId());
                    }
                }
                intent.putExtra("intent_key_building_detail", mFlag);
                context.startActivity(intent);
                HouseDetailBuryPointUtils.buryPointAroundMap();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab index and its keyword are sent as a tracking event.
        int pos = tab.getPosition();
        //埋点
        HouseDetailBuryPointUtils.buryPointAroundMapTag(String.valueOf(pos), mTitleList.get(pos));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Relies on instantiateItem having filled mFragments at this position before the page can
        // be selected.
        TabMapFragment tabMapFragment = (TabMapFragment) mFragments.get(position);
        tabMapFragment.updateMapPoi();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPoiSuccess(int index, int num) {
        // Whichever category reports success, only the first page is refreshed; index and num are
        // not used.
        TabMapFragment tabMapFragment = (TabMapFragment) mFragments.get(0);
        tabMapFragment.updateMapPoi();
    }

    public void getPoiData() {
        if (isFirst) {
            isFirst = false;
            // The outer task dispatches the nine searches and then blocks on the latch, so the
            // waiting never happens on the main thread.
            BaseApplication.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mTitleList.size(); i++) {
                        ItemThread itemThread = new ItemThread(i);
                        try {
                            // A task is submitted only while the shared executor has not
                            // terminated; a rejection on submit is caught and printed, and the
                            // loop continues.
                            if (!AroundPOIFragment.EXECUTOR.isTerminated()) {
                                AroundPOIFragment.EXECUTOR.execute(itemThread);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Returns once all nine tasks have counted down; the result count is
                        // logged, and then the main-thread handler builds the tabs.
                        latch.await();
                        Log.i("MapItem", "" + poiList.size());
                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Runs one nearby search for the category at its position. Each outcome stores its entries in
     * poiList and totalNumList and counts the latch down once.
     */
    private class ItemThread implements Runnable {
        private int position;

        public ItemThread(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            // With no centre there is nothing to search, but the latch is still counted down so
            // the waiting task is not held.
            if (mLatLngCenter == null) {
                latch.countDown();
                return;
            }
            // Queries the category keyword within mRadius metres of the centre, asks for distance
            // ordering, and requests page mLoadIndex.
            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
                    .keyword(mTitleList.get(position))
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(mLatLngCenter)
                    .radius(mRadius)
                    .pageNum(mLoadIndex);
            PoiSearch poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {

                    List<PoiInfo> poiInfos = poiResult.getAllPoi();
                    if (poiInfos != null && poiInfos.size() > 0) {

                        // Records the size of this result page, not any overall total across all
                        // pages.
                        totalNumList.put(position, poiInfos.size());
                        //排序
                        Collections.sort(poiInfos, new Comparator<PoiInfo>() {
                            @Override
                            public int compare(PoiInfo o1, PoiInfo o2) {
                                // Each distance is cut to whole metres before subtracting, so two
                                // places at 120.4 m and 120.9 m compare as equal.
                                return (int) DistanceUtil.getDistance(mLatLngCenter, o1.location)
                                        - (int) DistanceUtil.getDistance(mLatLngCenter, o2.location);
                            }
                        });
                        //截取前三个
                        poiList.put(position, poiInfos.subList(0, poiInfos.size() > 2 ? 3 : poiInfos.size()));
                    } else {
                        // An empty or missing result is stored as a null list with a zero count,
                        // so the tab title shows "(0)".
                        poiList.put(position, null);
                        totalNumList.put(position, 0);
                    }
                    // The countDown comes after both maps are written, so the tabs never read a
                    // category before its entry exists. The search object is then released.
                    latch.countDown();
                    poiSearch.destroy();
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });

            poiSearch.searchNearby(poiNearbySearchOption);
        }
    }
}
