// Stand-in for Baidu Map search's PoiSortType.
package com.baidu.mapapi.search.poi;

public enum PoiSortType { comprehensive, distance_from_near_to_far }
