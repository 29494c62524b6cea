package com.telroro.kanjiaestate.flutter.route;

import android.content.Context;
import android.content.Intent;

import com.telroro.kanjiaestate.flutter.base.FlutterActivity;

/**
 * Opens the Flutter pages in FlutterActivity: a scene (0 the city choice of a page, 1 the find-house
 * report's city choice) with the current city.
 */
public class FlutterNavigator {

    public static void openCitySelect(Context context, String pageId) {
        openScene(context, 0, null, null);
    }

    public static void openChooseCity(Context context, String pageId) {
        openScene(context, 0, null, null);
    }

    public static void openCitySelect(Context context, int sceneId, String cityId, String cityName) {
        openScene(context, sceneId, cityId, cityName);
    }

    private static void openScene(Context context, int sceneId, String cityId, String cityName) {
        Intent intent = new Intent(context, FlutterActivity.class);
        intent.putExtra("bundle_flutter_entrance", 2);
        intent.putExtra("scene.id", sceneId);
        intent.putExtra("city.id", cityId);
        intent.putExtra("city.name", cityName);
        context.startActivity(intent);
    }
}
