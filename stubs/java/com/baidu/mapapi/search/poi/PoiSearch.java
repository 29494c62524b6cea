// Stand-in for Baidu Map's PoiSearch: there is no place service offline, so every nearby search answers "nothing found" (an empty list).
package com.baidu.mapapi.search.poi;

import java.util.ArrayList;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || listener == null) {
            return false;
        }
        listener.onGetPoiResult(new PoiResult(new ArrayList<>()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
