package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages the MVPArms screens open by name.
 */
public class ActivityUtils {

    /**
     * Opens the dialer on phone; without one, on the number of the consultant employeeId names (v1/header/detail).
     */
    public static void callPhone(Context context, String phone, String employeeId) {
        if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(employeeId)) {
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ConsultantService.class)
                    .getConsultantDetail(new EmployeeIdRequest(employeeId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().mobile)) {
                            callPhone(context, response.getData().mobile, employeeId);
                        }
                    }, e -> {
                    });
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 帮我找房 from the B pages (house list B, trips, my services): the B build of the conditions page
     * (HouseActivity, entrance 8); the A pages open the A build through FragmentUtils.skipSeekHouse.
     */
    public static void startHelpFindRoom(Context context) {
        Intent intent = new Intent(context, com.telroro.kanjiaestate.house.view.activity.HouseActivity.class);
        intent.putExtra(com.telroro.kanjiaestate.house.view.activity.HouseActivity.BUNDLE_HOUSE_ENTRANCE, 8);
        context.startActivity(intent);
    }

    public static void openHelpFindRoom(Context context) {
        startHelpFindRoom(context);
    }

    /**
     * 周边地图: the B build's surroundings map (HouseDetailActivity, entrance 6, hosting
     * HouseMapAroundFragment) on the project and its nearby places, the tab at position selected.
     */
    public static void startSurroundingPage(Context context, String pageName, HouseMapEntity mapEntity, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("project", mapEntity.getProjectId());
        bundle.putString("lat", mapEntity.getLocalLat());
        bundle.putString("lng", mapEntity.getLocalLng());
        bundle.putString("buiding_name", mapEntity.getProjectName());
        bundle.putString("building_address", mapEntity.getLocalAddress());
        bundle.putSerializable(Constants.EXTRA_HOUSE_MAP, mapEntity);
        bundle.putInt("map_around_position", position);
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra(HouseDetailActivity.BUNDLE_HOUSEDETAIL_ENTRANCE, HouseDetailActivity.ENTRANCE_AROUND);
        intent.putExtra("project", mapEntity.getProjectId());
        intent.putExtra(Constants.EXTRA_BUNDLE, bundle);
        context.startActivity(intent);
    }

    /** 地图找房: the map page. */
    public static void startMapFindHouse(Context context) {
        context.startActivity(new Intent(context, com.telroro.kanjiaestate.activity.MapFindHouseActivity.class));
    }
}
