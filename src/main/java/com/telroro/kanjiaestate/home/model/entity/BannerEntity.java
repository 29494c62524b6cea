package com.telroro.kanjiaestate.home.model.entity;

import java.io.Serializable;

/**
 * One banner of HomeFragmentAEntity.HomeBanners; its fields are read by no caller.
 */
public class BannerEntity implements Serializable {
}
