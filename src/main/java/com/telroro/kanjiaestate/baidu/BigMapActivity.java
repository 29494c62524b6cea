package com.telroro.kanjiaestate.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.telroro.kanjiaestate.R;

/**
 * A project on the full-screen map: its marker at "lat"/"lng", with "buiding_name" and
 * "building_address" under the title.
 */
public class BigMapActivity extends Activity {
    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_map);
        mMapView = findViewById(R.id.mv_big_map);
        ((TextView) findViewById(R.id.tv_big_map_name)).setText(getIntent().getStringExtra("buiding_name"));
        ((TextView) findViewById(R.id.tv_big_map_address)).setText(getIntent().getStringExtra("building_address"));
        findViewById(R.id.iv_big_map_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            LatLng location = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                    Double.parseDouble(getIntent().getStringExtra("lng")));
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(location, 16));
            mMapView.getMap().addOverlay(new MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map_house)));
        } catch (NumberFormatException | NullPointerException e) {
            // no place given: the map stays where it is
        }
    }
}
