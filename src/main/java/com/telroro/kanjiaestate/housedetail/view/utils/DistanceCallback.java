package com.telroro.kanjiaestate.housedetail.view.utils;

/**
 * The distance from the user to a place: straight, by car, and the driving time.
 */
public interface DistanceCallback {
    void onDistance(Double distance, Double driveDistance, String duration);
}
