package com.telroro.kanjiaestate.house.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.view.fragment.ApartmentLayoutDetailFragment;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListBFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseBFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.DynamicDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDynamicInfoFragment;
import com.telroro.kanjiaestate.utils.AbTestUtils;

/**
 * Host of the house pages, picked by the int extra "bundle_house_entrance": 1 help me find a
 * house, 2 a house type's detail ("houseId", "roomType", "project"), 3 the project news in tabs
 * ("project_id_key", none from the home page: the city's), 9 one news item ("news_id", "project"), 4 a district's prices
 * ("district_id"), 5 the city's prices, 6 a project's evaluation
 * ("project", "district_id"), 7 the project list
 * ("find_house_content", "is_show_change_city_button", ...), A or B build by the house_list_scheme
 * experiment, which the search pages also open with no entrance extra, 8 help me find a house, B build
 * (ActivityUtils.startHelpFindRoom); the other extras go on to the page.
 */
public class HouseActivity extends AppSupportActivity {
    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";

    private HouseListFragment mHouseListFragment;
    private HouseListBFragment mHouseListBFragment;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        switch (intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, 7)) {
            case 1:
                loadRootFragment(R.id.fl_container, SeekHouseFragment.newInstance());
                break;
            case 2:
                ApartmentLayoutDetailFragment detailFragment = ApartmentLayoutDetailFragment.newInstance();
                detailFragment.setArguments(extras);
                loadRootFragment(R.id.fl_container, detailFragment);
                break;
            case 3:
                HouseDynamicInfoFragment dynamicInfoFragment = new HouseDynamicInfoFragment();
                dynamicInfoFragment.setArguments(extras);
                loadRootFragment(R.id.fl_container, dynamicInfoFragment);
                break;
            case 9:
                loadRootFragment(R.id.fl_container, new DynamicDetailFragment());
                break;
            case 4:
                loadRootFragment(R.id.fl_container, AreaDataFragment.newInstance(extras));
                break;
            case 5:
                loadRootFragment(R.id.fl_container, CityDataFragment.newInstance(extras));
                break;
            case 6:
                loadRootFragment(R.id.fl_container, HouseMeasureFragment.newInstance(extras));
                break;
            case 8:
                loadRootFragment(R.id.fl_container, SeekHouseBFragment.newInstance());
                break;
            case 7:
                if ("".equals(AbTestUtils.getHouseListScheme(HouseListFragment.PAGE_NAME))) {
                    mHouseListFragment = HouseListFragment.newInstance(extras);
                    loadRootFragment(R.id.fl_container, mHouseListFragment);
                } else {
                    mHouseListBFragment = HouseListBFragment.newInstance();
                    mHouseListBFragment.setArguments(extras);
                    loadRootFragment(R.id.fl_container, mHouseListBFragment);
                }
                break;
            default:
                finish();
                break;
        }
    }

    public HouseListFragment getHouseListFragment() {
        return mHouseListFragment;
    }

    public HouseListBFragment getHouseListBFragment() {
        return mHouseListBFragment;
    }
}
