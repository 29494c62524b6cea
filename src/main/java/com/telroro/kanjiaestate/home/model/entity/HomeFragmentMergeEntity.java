/*
 * Bundles three separately typed BaseResponse results, the home page payload, a house list and a
 * second-hand house list, so they can travel as one value. Each is stored through its own setter
 * and stays null until that setter runs, so readers must handle any of the three being unset.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseListEntity;

public class HomeFragmentMergeEntity {

    private BaseResponse<HomeFragmentBEntity> homeFragmentEntity;
    private BaseResponse<HouseListBEntity> homeHouseListEntity;
    /**
     * Second-hand house list response, exposed as getSecondHeadEntity.
     */
    private BaseResponse<SecondHandHouseListEntity> secondHeadEntity;

    public void setHomeFragmentEntity(BaseResponse<HomeFragmentBEntity> homeFragmentEntity) {
        this.homeFragmentEntity = homeFragmentEntity;
    }

    public void setHomeHouseListEntity(BaseResponse<HouseListBEntity> homeHouseListEntity) {
        this.homeHouseListEntity = homeHouseListEntity;
    }

    public void setSecondHeadEntity(BaseResponse<SecondHandHouseListEntity> secondHeadEntity) {
        this.secondHeadEntity = secondHeadEntity;
    }

    public BaseResponse<HomeFragmentBEntity> getHomeFragmentEntity() {
        return homeFragmentEntity;
    }

    public BaseResponse<HouseListBEntity> getHomeHouseListEntity() {
        return homeHouseListEntity;
    }

    public BaseResponse<SecondHandHouseListEntity> getSecondHeadEntity() {
        return secondHeadEntity;
    }
}
