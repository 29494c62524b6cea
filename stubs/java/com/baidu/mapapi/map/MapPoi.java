// Stand-in for Baidu Map's MapPoi: a labelled place on the base map. The stand-in map has no base map, so none is ever handed out.
package com.baidu.mapapi.map;

public final class MapPoi {
}
