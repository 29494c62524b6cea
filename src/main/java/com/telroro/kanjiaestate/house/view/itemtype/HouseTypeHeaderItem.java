package com.telroro.kanjiaestate.house.view.itemtype;

import java.io.Serializable;

/**
 * One picture of the house type's header; vrUrl is set for the VR entry.
 */
public class HouseTypeHeaderItem implements Serializable {
    public String imageUrl;
    public String vrUrl;

    public HouseTypeHeaderItem(String imageUrl, String vrUrl) {
        this.imageUrl = imageUrl;
        this.vrUrl = vrUrl;
    }
}
