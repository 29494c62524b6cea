package com.telroro.kanjiaestate.house.model.entity;

/**
 * Price statistics of one district (v1/stat/area), in the city's form.
 */
public class CityAndAreaEntity extends CityDataEntity {
}
