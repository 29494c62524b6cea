// Stand-in for Baidu Map search's PoiDetailResult: never produced, as the stand-in search has no place data.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
