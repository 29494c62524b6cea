/*
 * Dagger module that supplies the view, model, list and adapter bindings for the detail screen.
 * Through a second constructor it supplies the view and model for the dynamic detail screen. Each
 * constructor sets only its own view field, so for any one module instance the other view provider
 * returns null.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.DynamicDetailContract;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.DynamicDetailModel;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class HouseDetailModule {

    /**
     * There is one list instance per module. provideData returns it, and provideHouseDetailAdapter
     * passes the same instance to the adapter's constructor, so both bindings start from one list
     * object.
     */
    private ArrayList<HouseDetailEntity> data = new ArrayList<>();
    private HouseDetailContract.View mView;

    public HouseDetailModule(HouseDetailContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    HouseDetailContract.View provideHouseDetailView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    ArrayList<HouseDetailEntity> provideData(){return this.data;}

    @FragmentScope
    @Provides
    HouseDetailAdapter provideHouseDetailAdapter() {
        return new HouseDetailAdapter(data);
    }

    @FragmentScope
    @Provides
    HouseDetailContract.Model provideHouseDetailModel(HouseDetailModel model){
        return model;
    }

    private DynamicDetailContract.DynamicDetailView dynamicDetailView;

    public HouseDetailModule(DynamicDetailContract.DynamicDetailView view) {
        this.dynamicDetailView = view;
    }

    @FragmentScope
    @Provides
    public DynamicDetailContract.DynamicDetailView provideDynamicDetailView() {
        return this.dynamicDetailView;
    }

    @FragmentScope
    @Provides
    DynamicDetailContract.Model provideDynamicDetailModel(DynamicDetailModel model) {
        return model;
    }
}
