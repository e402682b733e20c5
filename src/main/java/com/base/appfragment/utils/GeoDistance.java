/*
 * Estimates the distance in kilometres between two latitude/longitude points on a flat
 * approximation: the longitude gap is scaled by the cosine of the mean latitude, combined with the
 * latitude gap by Math.hypot, and rounded to two decimals.
 */
package com.base.appfragment.utils;

/**
 * 计算距离
 */
public class GeoDistance {


    /**
     * * 计算地球上任意两点(经纬度)距离
     *
     * @param latOfCityA
     * @param longOfCityA
     * @param latOfCityB
     * @param longOfCityB
     * @return 距离, 单位: 千米, 保留两位小数
     */
    public static double calculateDistance(double latOfCityA, double longOfCityA, double latOfCityB, double longOfCityB) {

        // A coordinate of exactly 0 gives 0, even for a real point on the equator or prime
        // meridian.
        if (latOfCityA == 0 || longOfCityA == 0 || latOfCityB == 0 || longOfCityB == 0) {
            return 0;
        }
        double pi = 3.14159265;

        double earthR = 6371229;

        double x = (longOfCityB - longOfCityA) * pi * earthR
                * Math.cos(((latOfCityA + latOfCityB) / 2) * pi / 180) / 180;

        double y = (latOfCityB - latOfCityA) * pi * earthR / 180;

        double result = Math.hypot(x, y);// 得到2点的直线距离，单位：米

        return ValueUtils.roundDouble(result / 1000, 2);

    }

}
