/*
 * Shows points of interest around a center point, both as a list and as markers on a Baidu map.
 * The creator supplies the "position" and "center" arguments, and sets the POI list, map and
 * callback through setters before the view is created. onViewCreated prepares a reusable marker
 * label, fills the list or shows the empty text, and at position 0 notifies the callback.
 * updateMapPoi clears the map and redraws the center marker and one labelled marker for each POI.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.telroro.kanjiaestate.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class TabMapFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    /**
     * The tab index read from the arguments. Only index 0 triggers the callback in onViewCreated.
     */
    private int position = 0;
    private BaiduMap mBaiduMap = null;
    private LatLng mLatLngCenter;
    /**
     * Must be set before onViewCreated, which decides there between the list and the empty text.
     * Later setAllPoi calls only affect the map drawing.
     */
    private List<PoiInfo> allPoi;

    private TextView mDetailText;
    /**
     * One inflated view is reused for every POI marker. Its text is changed and it is rendered to
     * a bitmap for each POI in turn.
     */
    View mDetailMarker = null;

    private PoiCallback callback;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must hold "position" and "center"; without arguments this line throws.
        position = getArguments().getInt("position");
        mLatLngCenter = (LatLng) getArguments().getParcelable("center");
        mDetailMarker = LayoutInflater.from(getActivity()).inflate(R.layout.marker_detail_map_housedetail, null);
        mDetailText = (TextView) mDetailMarker.findViewById(R.id.btv_marker_detail);
        mDetailText.setTextColor(Color.BLACK);
        if (null != allPoi && allPoi.size() > 0) {
            // If Butter Knife did not bind the empty view, the method returns early and the
            // callback below is skipped.
            if (tvEmptyContent == null)
                return;
            tvEmptyContent.setVisibility(View.GONE);
            rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
            HouseDetailMapAdapter adapter = new HouseDetailMapAdapter();
            rvView.setAdapter(adapter);
            if (adapter != null)
                adapter.setLatCenter(mLatLngCenter);
            // The adapter gets the center before the data, so distances can be computed against
            // it.
            adapter.setNewData(allPoi);

        } else {
            if (tvEmptyContent!=null)
            tvEmptyContent.setVisibility(View.VISIBLE);
        }
        // Only the tab at position 0 reports success on view creation, always with type 0.
        if (callback!=null){
            if (this.position==0){
                callback.onPoiSuccess(position,0);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. This must happen after super.onDestroyView, and unbinding a
        // second time throws.
        unbinder.unbind();
    }

    public void setPoiCallback(PoiCallback callback) {
        this.callback = callback;
    }

    public void setBaiduMap(BaiduMap mBaiduMap) {
        this.mBaiduMap = mBaiduMap;
    }

    public void setAllPoi(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    /**
     * Needs setBaiduMap to have been called first. Any exception, including from drawing, is
     * caught and printed, and the map may be left cleared.
     */
    public void updateMapPoi(){
        try {
            mBaiduMap.clear();
            showNearbyArea(mLatLngCenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示中心点位置
    public void showNearbyArea(LatLng center) {
        // Without a center nothing is drawn, and the map stays cleared when called from
        // updateMapPoi.
        if (center == null) {
            return;
        }
        try {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map);
            // 初始化中心店 覆盖物
            OverlayOptions ooA = new MarkerOptions().position(center).icon(descriptor);
            // 声明并初始化 MapStatus.Builder 类
            MapStatus.Builder builder = new MapStatus.Builder();
            // 准备经纬度信息
            builder.target(center);
            // The map jumps to the center at zoom level 15. The builder above is not used for
            // this.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 15.0f));
            mBaiduMap.addOverlay(ooA);
            for (PoiInfo poi : allPoi) {
                // The shared marker view gets this POI's name right before it is turned into a
                // bitmap, so each icon carries its own label.
                mDetailText.setText(poi.getName());
                BitmapDescriptor markerIcon = BitmapDescriptorFactory
                        .fromViewWithDpi(mDetailMarker, getResources().getDisplayMetrics().densityDpi + 20);
                if (markerIcon != null) {
                    OverlayOptions ooD = new MarkerOptions()
                            .position(poi.getLocation())
                            .icon(markerIcon)
                            .zIndex(9)
                            .draggable(false);
                    ((Marker) mBaiduMap.addOverlay(ooD)).setToTop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports to the host that a tab has POI results, with the tab position and a type.
     */
    public interface PoiCallback{
        void onPoiSuccess(int position, int type);
    }
}
