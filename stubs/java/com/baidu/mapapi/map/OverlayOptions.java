// Stand-in for Baidu Map's OverlayOptions: the description an overlay is made from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
