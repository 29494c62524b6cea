package com.telroro.kanjiaestate.utils;

/**
 * 百度坐标（BD-09）转国测局坐标（GCJ-02），供其他地图应用导航使用。
 */
public class CoordinateConverter {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {lat, lng} in GCJ-02
     */
    public static double[] convert(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
