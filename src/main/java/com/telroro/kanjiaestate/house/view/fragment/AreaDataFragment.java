package com.telroro.kanjiaestate.house.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;

import io.reactivex.Observable;

/**
 * 区域房价 (HouseActivity entrance 4, "district_id"): CityDataFragment's page for one district.
 */
public class AreaDataFragment extends CityDataFragment {
    public static final String PAGE_NAME = "p_area_data";

    CustomNestScrollViewSlideInterface scrollView;

    public static AreaDataFragment newInstance(Bundle arguments) {
        AreaDataFragment fragment = new AreaDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area_data, container, false);
    }

    @Override
    protected Observable<? extends BaseResponse<? extends CityDataEntity>> request(HouseService service) {
        return service.areaData(new AreaDataRequest(districtIds()));
    }

    @Override
    protected String districtIds() {
        return getArguments() != null ? getArguments().getString("district_id", "") : "";
    }
}
