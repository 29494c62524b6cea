/*
 * Shows a Baidu map around one building: bubble markers for nearby points, a house marker with an
 * info card at the building, and floating phone and see-house buttons that open phone or lead
 * dialogs. initData reads the argument bundle, builds a MapAroundHelper over the bottom panel,
 * turns off the map's layers and registers onMapLoaded. Markers and the map click handlers are
 * attached only in onMapLoaded. After that, tab and item events from the helper and taps on the
 * map keep markers, aroundInfos and selectedMarker in step. The presenter may answer loadPopUp
 * through showServantPop, which shows a pop view after a delay.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.utils.Preconditions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.PageStatsUtils;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.statistics.event.HouseTrackingHelper;
import com.telroro.kanjiaestate.house.view.fragment.MapLayerController;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract2;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDetailComponent3;
import com.telroro.kanjiaestate.housedetail.di.module.HouseMapAroundModule;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseMapAroundPresenter;
import com.telroro.kanjiaestate.housedetail.view.utils.MapAroundHelper;
import com.telroro.kanjiaestate.housedetail.view.utils.MapAroundListener;
import com.telroro.kanjiaestate.housedetail.view.view.MapAroundBubbleView;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleB;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.CoordinateConverter;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.MapAppChecker;
import com.telroro.kanjiaestate.utils.NavigationUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UserManager;
import com.telroro.kanjiaestate.widget.config.ServiceWindowDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 周边地图界面
 */
public class HouseMapAroundFragment extends BaseMvpFragment<HouseMapAroundPresenter> implements View.OnClickListener, BaiduMap.OnMapClickListener, BaiduMap.OnMapLoadedCallback, BaiduMap.OnMarkerClickListener, HouseDetailContract2.HouseMapView {
    @BindView(R.id.iv_right_phone)
    ImageView mIvRightPhone;
    @BindView(R.id.iv_right_see_house)
    ImageView mIvRightSeeHouse;
    /**
     * Moved up and down by onPanelSlide so the right-hand buttons follow the bottom panel.
     */
    @BindView(R.id.ll_right_bg)
    ConstraintLayout mLlRightBg;
    @BindView(R.id.mv_map)
    MapView mMapView;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    /**
     * Passed to MapAroundHelper as the container for its panel.
     */
    @BindView(R.id.include)
    ConstraintLayout mConstraintLayout;

    /**
     * Taken from mMapView in initMap; every overlay and camera call goes through it, so initMap
     * has to run before bindMapLoaded.
     */
    private BaiduMap baiduMap;
    /**
     * The card inside the center overlay, set by createCenterView; it stays null until onMapLoaded
     * adds the center marker, so each visibility toggle checks for null first.
     */
    private ConstraintLayout centerView;
    private String buildingName, buildingAddress, projectId;
    /**
     * Building coordinates parsed from the arguments; -1 when the argument string is empty or
     * missing, and 0 when there is no bundle at all.
     */
    private double lat, lng;
    private HouseMapEntity houseMapEntity;
    private MapAroundHelper mapAroundHelper;
    /**
     * Keyed by each point's index in the list last passed to addMarkers, so keys restart at 0 on
     * every tab switch.
     */
    Map<Integer, Marker> markers = new HashMap<>();
    /**
     * Runs in step with markers: the item at index k belongs to the marker under key k, which is
     * how selectMarker finds a point's id.
     */
    List<HouseMapEntity.AroundInfo> aroundInfos = new ArrayList<>();
    /**
     * Index of the current tab, from the arguments and then from onTabSelected; selectMarker uses
     * it to look up the tab name for tracking.
     */
    private int position;
    /**
     * One view reused for every marker icon: its selected state and name are set and then it is
     * rendered to a bitmap, so each icon is a snapshot of the view at that moment.
     */
    private MapAroundBubbleView bubbleView;
    /**
     * The one bubble currently highlighted, so the next selection can switch it back to normal.
     */
    private Marker selectedMarker;
    /**
     * Both are truncated from currentTimeMillis to int. The subtraction in onStop still gives the
     * elapsed milliseconds, because the wrap-around cancels out as long as the stay is shorter
     * than about 24.8 days.
     */
    private int startTime, stopTime;

    @BindView(R.id.pop_style_b)
    PopViewStyleB popViewStyleB;

    /**
     * Created in showServantPop; onDestroy clears its pending callbacks.
     */
    private Handler handler;
    private MapLayerController mapLayerController;
    /**
     * Used both as the tracking page name and as the key for the A/B group lookup.
     */
    private final String pageName = "p_surrounding_analysis";

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this fragment as the view; inject
        // then fills mPresenter.
        DaggerHouseDetailComponent3
                .builder()
                .appComponent(appComponent)
                .houseMapAroundModule(new HouseMapAroundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_house_map_around, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: setupAroundHelper needs projectId, houseMapEntity and position from
        // readArguments, and bindMapLoaded needs the baiduMap set by initMap.
        readArguments();
        setupAroundHelper();
        initMap();
        bindMapLoaded();
        setListeners();

        // The presenter's pop-up request is made only when the stored "shunt_window" value is "B";
        // its result arrives in showServantPop.
        String dataType = SPUtils.getString("shunt_window");
        if (dataType.equals("B")) {
            mPresenter.loadPopUp();
        }
    }

    private void setupAroundHelper() {
        mapAroundHelper = new MapAroundHelper(getContext(), mConstraintLayout, projectId);
        bubbleView = new MapAroundBubbleView(getActivity());
        // The helper gets the entity only when its list has at least one entry; otherwise it gets
        // null. The starting tab is passed on in both cases.
        if (houseMapEntity != null && houseMapEntity.getList() != null && houseMapEntity.getList().size() > 0) {
            mapAroundHelper.setData(houseMapEntity, position);
        } else {
            mapAroundHelper.setData(null, position);
        }
    }

    private void setListeners() {
        mIvRightPhone.setOnClickListener(this);
        mIvRightSeeHouse.setOnClickListener(this);
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 is handled. A logged-in user gets an exposure event and
                // then the service window dialog, and anyone else is sent to login.
                if (action == 2) {
                    if (UserManager.getInstance().isLogin()) {
                        //打点（顶部“需要服务窗口”入口的曝光）
                        EventTracker.track("e_show_service_windows", new HashMap<String, Object>() {{
                            put("fromPage", "p_surrounding_analysis");
                            put("toPage", "p_surrounding_analysis");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", Arrays.asList(projectId));
                        }});

                        final ServiceWindowDialog dialog = new ServiceWindowDialog(getContext(), "p_project_map", Arrays.asList(projectId));
                        dialog.setFragmentManager(getFragmentManager());
                        dialog.setAutoDismiss(true);
                        dialog.show();
                        // Called after show(), so tapping outside the dialog closes it.
                        dialog.setCanceledOnTouchOutside(true);
                    } else {
                        HouseMapAroundFragment.this.toLogin();
                    }
                }
            }
        });
    }

    private void toLogin() {
        LoginBuilder.with(mContext).setPageName(pageName).start();
    }

    private void readArguments() {
        // getArguments() must not be null here. The values sit in a nested bundle under
        // EXTRA_BUNDLE, and if that bundle is missing every field keeps its default.
        Bundle bundle = getArguments().getBundle(Constants.EXTRA_BUNDLE);
        if (bundle != null) {
            projectId = bundle.getString("project");
            // An empty or missing string becomes "-1", giving -1.0; a non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            lat = Double.valueOf(TextUtils.isEmpty(bundle.getString("lat")) ? "-1" : bundle.getString("lat"));
            lng = Double.valueOf(TextUtils.isEmpty(bundle.getString("lng")) ? "-1" : bundle.getString("lng"));
            buildingAddress = bundle.getString("building_address");
            buildingName = bundle.getString("buiding_name");
            houseMapEntity = (HouseMapEntity) bundle.getSerializable(Constants.EXTRA_HOUSE_MAP);
            position = bundle.getInt("map_around_position");
        }
    }

    private void bindMapLoaded() {
        // The marker and map click listeners are not set here but in onMapLoaded, once the map can
        // take overlays.
        baiduMap.setOnMapLoadedCallback(this);
    }

    private void initMap() {
        baiduMap = mMapView.getMap();
        mapLayerController = MapLayerController.create();
        // The controller is given the map, and every listed layer and control is then switched
        // off: traffic, heat map, POI labels, scale, overlooking and zoom buttons.
        mapLayerController.init(mMapView, baiduMap, getActivity());
        mapLayerController.setTrafficEnabled(false);
        mapLayerController.setHeatMapEnabled(false);
        mapLayerController.setPoiLabelEnabled(false);
        mapLayerController.setScaleControlEnabled(false);
        mapLayerController.setOverlookingEnabled(false);
        mapLayerController.setZoomControlsEnabled(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by checkNotNull before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

    /**
     * 地图加载完成
     */
    @Override
    public void onMapLoaded() {
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMarkerClickListener(this);
        // Reserves 225dp at the bottom of the map for the panel that sits there.
        baiduMap.setPadding(0, 0, 0, SizeUtils.dp2px(225));
        List<HouseMapEntity.AroundInfo> infos = mapAroundHelper.getAroundInfos();
        // When there are nearby points, addMarkers already frames the map, so the center marker is
        // added without moving the camera. With no points, the camera is animated to the building
        // instead.
        if (infos != null && infos.size() > 0) {
            addMarkers(infos);
            addCenterMarker(false);
        } else {
            addCenterMarker(true);
        }

        // Set only after the first markers exist, so tab and item events always work on a
        // populated map.
        mapAroundHelper.setListener(new MapAroundListener() {
            @Override
            public void onTabSelected(List<HouseMapEntity.AroundInfo> aroundInfos, int position) {
                // On a tab switch the tab index is stored, the card is hidden, and the old markers
                // and their data are replaced with the new tab's points.
                HouseMapAroundFragment.this.position = position;
                setCenterViewVisible(false);
                clearMarkers();
                addMarkers(aroundInfos);
            }

            @Override
            public void onItemSelected(int aroundPosition, int position) {
                // Picks the marker whose key equals the panel's item index; if no key matches,
                // nothing is selected.
                for (Map.Entry<Integer, Marker> entry : markers.entrySet()) {
                    if (aroundPosition == entry.getKey()) {
                        selectMarker(entry.getValue(), "m_surrounding_analysis", aroundPosition, position);
                    }
                }
            }

            @Override
            public void onPanelSlide(float percent) {
                // The right-hand bar moves down as the panel closes: at percent 1 the offset is 0,
                // and at 0.25 it is three quarters of SizeUtils.dp2px(192). A duration of 0 makes it follow
                // the slide without lag.
                float moveDis = SizeUtils.dp2px(192) * (1 - percent);
                // The bound view may already be gone when the panel reports a slide.
                if (mLlRightBg != null) {
                    mLlRightBg.animate().translationY(moveDis).setDuration(0);
                }
            }
        });
    }

    /**
     * Removes each marker overlay from the map. The final clear() calls also drop entries whose
     * marker was null, and emptying aroundInfos lets the next addMarkers call rebuild keys and
     * data from 0 together.
     */
    private void clearMarkers() {
        Iterator<Map.Entry<Integer, Marker>> iterator = markers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Marker> entry = iterator.next();
            if (entry.getValue() != null) {
                entry.getValue().remove();
                iterator.remove();
            }
        }
        markers.clear();
        aroundInfos.clear();
    }

    /**
     * Adds one bubble per point and frames the map on a box centered on the building, using the
     * largest lat and lng distance of any point. Example: building at 30.00/120.00 with points at
     * 30.01/120.02 and 29.97/120.005 gives ranges 0.03 and 0.02, so the box runs from 29.97/119.98
     * to 30.03/120.02. With an empty list both ranges stay 0 and the box shrinks to the building.
     * A null or non-numeric coordinate makes Double.valueOf throw.
     */
    public void addMarkers(List<HouseMapEntity.AroundInfo> aroundInfos) {
        double latRange = 0, lngRange = 0;
        for (int i = 0; i < aroundInfos.size(); i++) {
            String lat = aroundInfos.get(i).getLat();
            String lng = aroundInfos.get(i).getLng();

            double latResult = Double.valueOf(lat) - HouseMapAroundFragment.this.lat;
            double lngResult = Double.valueOf(lng) - HouseMapAroundFragment.this.lng;

            if (latRange < Math.abs(latResult)) {
                latRange = Math.abs(latResult);
            }
            if (lngRange < Math.abs(lngResult)) {
                lngRange = Math.abs(lngResult);
            }

            LatLng latLng = new LatLng(Double.valueOf(aroundInfos.get(i).getLat()), Double.valueOf(aroundInfos.get(i).getLng()));
            // Each new marker is drawn in the unselected state, rendered at the screen density
            // plus 20 dpi.
            bubbleView.setIsSelected(false);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromViewWithDpi(bubbleView, getResources().getDisplayMetrics().densityDpi + 20);
            if (bitmapDescriptor != null) {
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
                Marker marker = (Marker) baiduMap.addOverlay(options);
                marker.setToTop();
                // The title keeps the point's name; setMarkerSelected reads it back to label the
                // highlighted bubble.
                marker.setTitle(aroundInfos.get(i).getName());
                // The key and the appended item share one index, which is what onMarkerClick and
                // selectMarker rely on.
                markers.put(i, marker);
                this.aroundInfos.add(aroundInfos.get(i));
            }
        }

        LatLng ne = new LatLng(lat + latRange, lng + lngRange);
        LatLng sw = new LatLng(lat - latRange, lng - lngRange);
        LatLngBounds latLngBounds = new LatLngBounds.Builder().include(ne).include(sw).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBounds));
        // After the box is fitted, this zooms out by 0.2 levels to leave a margin around the
        // outermost points.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.2f));
    }

    /**
     * The center marker's title is set to projectId, and onMarkerClick compares titles against it
     * to tell the building apart from nearby points. The info card is added as a map-anchored
     * child view at the same LatLng, shifted 100 px upward by yOffset so it sits above the icon.
     */
    private void addCenterMarker(boolean centerPoint) {//地图上添加中心点
        LatLng latLng = new LatLng(lat, lng);
        if (centerPoint) {
            moveToPosition(latLng);
        }
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map_house));
        Marker marker = (Marker) baiduMap.addOverlay(options);
        marker.setTitle(projectId);

        View view = createCenterView();
        if (mMapView != null) {
            MapViewLayoutParams mapViewLayoutParams = new MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                    .position(latLng) // 覆盖物绑定的地理位置
                    .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .yOffset(-100)
                    .build();
            mMapView.addView(view, mapViewLayoutParams);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A title equal to projectId means the building marker; every other marker is looked up by
        // identity in markers.
        if (projectId.equals(marker.getTitle())) {
            // 中心点被点击
            onCenterMarkerClick(marker.getPosition());
            return true;
        } else {
            for (Map.Entry entry : markers.entrySet()) {
                if (entry.getValue() == marker) {
                    // The key is the point's index in the current tab. After highlighting,
                    // selectItem brings the panel to the same item.
                    int centerPosition = (Integer) entry.getKey();
                    selectMarker(marker, "m_map", centerPosition, position);
                    mapAroundHelper.selectItem(centerPosition);
                }
            }
        }
        return true;
    }

    /**
     * Always recenters on the building, then toggles the card. Showing it also switches the
     * highlighted bubble back to normal, while hiding it leaves the bubbles as they are.
     */
    private void onCenterMarkerClick(LatLng latLng) {
        HouseTrackingHelper.trackCenterMarkerClick(projectId);

        moveToPosition(latLng);
        if (centerView == null) {
            return;
        }
        if (centerView.getVisibility() == View.GONE) {
            moveToPosition(latLng);
            setCenterViewVisible(true);
            if (selectedMarker != null) {
                setMarkerSelected(selectedMarker, false);
            }
        } else {
            setCenterViewVisible(false);
        }
    }

    /**
     * Only the target is set, so the zoom level is kept; the camera moves over 500 ms.
     */
    private void moveToPosition(LatLng latLng) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng)
                .build());
        baiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * Tracks the click first, sending "-1" when the point id or tab name is empty, with
     * this.projectId as the building. The local projectId is the point's id and hides the field
     * here. Then it hides the card, switches the previous bubble back to normal, highlights this
     * one, recenters, raises it above the others and stores it. aroundInfos.get throws if
     * pointPosition is outside the list.
     */
    private void selectMarker(Marker marker, String module, int pointPosition, int position) {
        String tabName = mapAroundHelper.getTabName(position);
        String projectId = aroundInfos.get(pointPosition).getId();
        HouseTrackingHelper.trackAroundMarkerClick(module, pointPosition,
                TextUtils.isEmpty(projectId) ? "-1" : projectId,
                TextUtils.isEmpty(tabName) ? "-1" : tabName,
                this.projectId);
        setCenterViewVisible(false);
        if (selectedMarker != null) {
            setMarkerSelected(selectedMarker, false);
        }
        setMarkerSelected(marker, true);
        moveToPosition(marker.getPosition());
        marker.setToTop();
        selectedMarker = marker;
    }

    private void setMarkerSelected(Marker marker, boolean isSelected) {
        // Returns without changes once the fragment has no context, since rendering the icon needs
        // its resources.
        if (getContext() == null) {
            return;
        }
        bubbleView.setIsSelected(isSelected);
        if (isSelected) {
            // The name is applied only when highlighting; the normal render leaves the shared
            // view's name as it is.
            bubbleView.setName(marker.getTitle());
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromViewWithDpi(
                bubbleView, getResources().getDisplayMetrics().densityDpi + 20);
        if (bitmapDescriptor != null) {
            marker.setIcon(bitmapDescriptor);
        }
    }

    private View createCenterView() {
        // Inflated with mMapView as the parent only for layout params, without attaching;
        // addCenterMarker adds the view to the map.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mark_house_map_center, mMapView, false);
        // Only the inner card is kept, so hiding it leaves the overlay view on the map.
        centerView = view.findViewById(R.id.cl_building_bg);
        TextView tvBuilding = view.findViewById(R.id.tv_building_name);
        TextView tvAddress = view.findViewById(R.id.tv_building_address);
        TextView tvRoute = view.findViewById(R.id.tv_building_route);
        TextView tvCar = view.findViewById(R.id.tv_building_car);

        tvBuilding.setText(buildingName);
        tvAddress.setText(buildingAddress);

        // The route and taxi buttons on the card share this fragment's onClick with the right-hand
        // buttons.
        tvRoute.setOnClickListener(this);
        tvCar.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_phone: {
                HouseTrackingHelper.trackPhoneClick(projectId);

                // The service phone number comes from SharedPreferences, with "" as the default.
                String phone = (String) SPUtils.get(mContext, SPUtils.KEY_SERVICE_PHONE, "");
                CommonUtils.publicCall(mContext, phone, (Map) null);
                break;
            }

            case R.id.iv_right_see_house: {
                HouseTrackingHelper.trackSeeHouseClick(projectId, "900518", LoginState.isLoggedIn() ? 1 : 2);

                String ABType = AbTestUtils.getGroup(pageName);

                // Group "B" sends a phone-binding request with the default dialog; any other group
                // shows the discount dialog directly. Both use op type 900518.
                if ("B".equals(ABType)) {
                    //绑定框显示
                    ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                            .setOpType("900518")
                            .setProjectId(projectId)
                            .setPageName(pageName))
                            .setTrackMap(buildTrackParams("m_floating_window"))
                            .setDialogBuilder(DiscountConfigFactory.defaultConfig()) //默认框
                            .submit();

                } else {
                    DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.defaultConfig(),
                            DiscountParams.create("900518", projectId, pageName,
                                    buildTrackParams("m_floating_window")));
                }
                break;
            }

            case R.id.tv_building_route: {
                //导航信息
                HouseTrackingHelper.trackRouteClick(projectId);

                // The building coordinates are converted before navigation and used only if at
                // least two values come back. Installed map apps are tried in order: Baidu, then
                // Tencent, then Gaode, and a toast is shown when none is found.
                double[] location = CoordinateConverter.convert(HouseMapAroundFragment.this.lat, HouseMapAroundFragment.this.lng);
                if (location != null && location.length >= 2) {
                    if (MapAppChecker.isBaiduMapInstalled(mContext)) {
                        NavigationUtils.openBaiduMap(mContext, buildingName, location[0], location[1]);
                    } else if (MapAppChecker.isTencentMapInstalled(mContext)) {
                        NavigationUtils.openTencentMap(mContext, buildingName, location[0], location[1]);
                    } else if (MapAppChecker.isGaodeMapInstalled(mContext)) {
                        NavigationUtils.openGaodeMap(mContext, buildingName, location[0], location[1]);
                    } else {
                        Toast.makeText(mContext, "您没有安装导航软件，该功能暂时无法使用", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case R.id.tv_building_car: {
                //打车信息点击
                HouseTrackingHelper.trackTaxiClick(projectId, "10041", LoginState.isLoggedIn() ? 1 : 2);

                String ABType = AbTestUtils.getGroup(pageName);

                // Same A/B split as the see-house button, but with op type 10041 and the taxi
                // module in the tracking map.
                if ("B".equals(ABType)) {
                    //绑定框显示
                    ((LeavePhoneRequest) LeavePhoneBuilder.from(mContext)
                            .setOpType("10041")
                            .setProjectId(projectId)
                            .setPageName(pageName))
                            .setTrackMap(buildTrackParams("m_tailored_taxi_service"))
                            .setDialogBuilder(DiscountConfigFactory.defaultConfig()) //默认框
                            .submit();

                } else {
                    //默认框
                    DiscountDialog.show(mContext, getFragmentManager(), DiscountConfigFactory.defaultConfig(),
                            DiscountParams.create("10041", projectId, pageName,
                                    buildTrackParams("m_tailored_taxi_service")));
                }
                break;
            }
        }
    }

    public void setCenterViewVisible(boolean isVisible) {
        if (centerView == null) {
            return;
        }
        if (isVisible) {
            centerView.setVisibility(View.VISIBLE);
        } else {
            centerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServantPop(final HouseListBEntity.ServantPopInfoBean popInfo, int isSuccess) {
        final HouseDetailEntity.ServantInfo servantInfo = popInfo.getServant();
        // The pop is shown only when isSuccess is 2 and a servant is present, and only after 1500
        // ms.
        if (isSuccess == 2 && servantInfo != null) {
            // Each call makes a new Handler and keeps only the latest one in the field, which
            // onDestroy clears.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The bound view may have been released before the delayed task runs.
                    if (popViewStyleB == null) {
                        return;
                    }
                    popViewStyleB.setType(1)
                            .setTitle(popInfo.getTitle())
                            .setAvatar(servantInfo.getServantPortrait())
                            .setCallback(new PopViewStyleB.PopViewCallback() {
                                @Override
                                public void onCallClick() {
                                    // Tapping call opens the consultant lead flow for this servant
                                    // and then records the pop call event.
                                    showLeavePhone(servantInfo, popInfo.getPlatType() + "");
                                    ActionTracker.trackPopCall(pageName, pageName, projectId, "B1", "900679", LoginState.isLoggedIn() ? 1 : 2, "-1", popInfo.getPlatType() + "", "B1-A");
                                }

                                @Override
                                public void onCloseClick() {
                                    //x的曝光
                                    ActionTracker.trackPopClose(pageName, pageName, projectId, "B1", "-1", popInfo.getPlatType() + "", "900679", "B1-A");
                                }

                                @Override
                                public void onAnimShow() {
                                    ActionTracker.trackPopShow(pageName, pageName, projectId, "B1", "-1", popInfo.getPlatType() + "", "900679", "B1-A");
                                }
                            }).show();
                }
            }, 1500);
        }
    }

    /**
     * 显示咨询楼盘配套的留资弹窗
     *
     * @param info
     * @param platType
     */
    private void showLeavePhone(HouseDetailEntity.ServantInfo info, String platType) {
        // Builds the tracking map first and then picks the dialog by A/B group. Here group "A"
        // gets the consultant discount dialog directly and every other group goes through
        // LeavePhoneBuilder with a custom builder, the reverse of onClick, where "B" takes the
        // builder path.
        final Map leavePhoneRequestParam = new HashMap();
        leavePhoneRequestParam.put("fromPage", "p_surrounding_analysis");//来源页
        leavePhoneRequestParam.put("fromModule", "m_recommend_leave_phone_window");//来源模块
        leavePhoneRequestParam.put("fromItem", "i_confirm_leave_phone");//来源item
        leavePhoneRequestParam.put("toPage", "p_surrounding_analysis");//要跳转的页面
        leavePhoneRequestParam.put("project_id", projectId);
        String leavePhoneWindowType = "B1";
        leavePhoneRequestParam.put("leave_phone_windwow_type", leavePhoneWindowType);//留资弹窗的类型
        leavePhoneRequestParam.put("project_position", "-1");//项目列表中的位置
        leavePhoneRequestParam.put("leave_phone_project_type", platType);//留资弹窗楼盘类型
        leavePhoneRequestParam.put("business_type", platType);

        String ABType = AbTestUtils.getGroup(pageName);

        if ("A".equals(ABType)) {
            //第一类弹窗
            DiscountDialog.show(getContext(), getFragmentManager(), DiscountConfigFactory.consultantConfig(
                    new ConsultantInfo(info.getServantPortrait(), info.getServantName(), info.getSuccessNum() + "", "交房时的配套，是否成熟？专业购房咨询师，为你全面客观讲解！", "咨询楼盘配套", "我要咨询", 1),
                    R.string.dialog_success_content_service_provider_consultant_end,
                    mContext.getResources().getString(R.string.dialog_tip_txt)
                    ), DiscountParams.createForConsultant("900679",
                    projectId, pageName, leavePhoneRequestParam));
        } else {
            DiscountDialogBuilder discountDialogBuilder = DiscountDialogBuilder.create().consultantInfo(new ConsultantInfo(info.getServantPortrait(), info.getServantName(), info.getSuccessNum() + "", "交房时的配套，是否成熟？专业购房咨询师，为你全面客观讲解！", "咨询楼盘配套", "我要咨询", 1))
                    .title("咨询楼盘配套")
                    .leftButtonText("我要咨询")
                    .successTitle("预约成功")
                    .successContent(R.string.dialog_success_content_consultant)
                    .successContentEnd(R.string.dialog_success_content_service_provider_consultant_end)
                    .confirmText(getString(R.string.i_know))//确定按钮
                    .content("交房时的配套，是否成熟？专业购房咨询师，为你全面客观讲解！")
                    .bindPhoneStyle(5)
                    .tipText(BaseApplication.getInstance().getResources().getString(R.string.dialog_tip_txt))
                    .build();
            ((LeavePhoneRequest) LeavePhoneBuilder.from(mActivity)
                    .setOpType("900679")
                    .setProjectId(projectId)
                    .setPageName(pageName))
                    .setTrackMap(leavePhoneRequestParam)
                    .setDialogBuilder(discountDialogBuilder) //样式
                    .submit();
        }

    }

    /**
     * Common tracking fields for the floating-button and taxi dialogs; only fromModule changes
     * between callers.
     */
    private Map buildTrackParams(String module) {
        Map map = new HashMap();
        map.put("fromPage", pageName);
        map.put("fromModule", module);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", pageName);//要跳转的页面
        map.put("project_id", projectId);
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records the start of the visit and reports the page start with the project id.
        startTime = (int) System.currentTimeMillis();
        Map params = new HashMap<>();
        params.put("project_id", projectId);
        PageStatsUtils.onPageStart(pageName, params);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime = (int) System.currentTimeMillis();
        // The stay time in milliseconds is the difference of the two truncated timestamps.
        HouseTrackingHelper.trackPageStay(projectId, stopTime - startTime);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on empty map hides the card and switches the highlighted bubble back to normal.
        // selectedMarker is kept, so the next selection resets it once more with no visible
        // effect.
        if (centerView != null && centerView.getVisibility() == View.VISIBLE) {
            setCenterViewVisible(false);
        }
        if (selectedMarker != null) {
            setMarkerSelected(selectedMarker, false);
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    @Override
    public void onDestroyView() {
        // The layer controller is released before super.onDestroyView(), while the map view still
        // exists.
        if (mapLayerController != null) {
            mapLayerController.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pop task still waiting, so it cannot run after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
