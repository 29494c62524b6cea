// Stand-in for Baidu Map's MapStatusUpdate: a change of centre and zoom, applied against the map's viewport.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;

    private final MapStatus status;
    private final float zoomBy;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, float zoomBy, LatLngBounds bounds) {
        this.status = status;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
    }

    /** width and height are the viewport in pixels, the map's padding already taken off. */
    MapStatus apply(MapStatus current, int width, int height) {
        LatLng target = current.target;
        float zoom = current.zoom;
        if (status != null) {
            if (status.target != null) {
                target = status.target;
            }
            if (!Float.isNaN(status.zoom)) {
                zoom = status.zoom;
            }
        }
        if (bounds != null) {
            target = bounds.getCenter();
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double fit = MAX_ZOOM;
            if (lngSpan > 0 && width > 0) {
                fit = Math.min(fit, log2(360.0 * width / (256.0 * lngSpan)));
            }
            if (latSpan > 0 && height > 0) {
                fit = Math.min(fit, log2(360.0 * height / (256.0 * latSpan)));
            }
            zoom = (float) fit;
        }
        zoom += zoomBy;
        return new MapStatus(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
