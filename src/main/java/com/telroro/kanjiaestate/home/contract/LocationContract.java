package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Picking the city (HomeActivity entrance 2).
 */
public interface LocationContract {

    interface View extends IView {
        void showCities(List<LocationEntity.City> cities);
    }

    interface Model extends IModel {
        Observable<LocationEntity> location();
    }
}
