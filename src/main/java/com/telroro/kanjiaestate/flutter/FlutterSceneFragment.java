package com.telroro.kanjiaestate.flutter;

import io.flutter.embedding.android.FlutterFragment;

/**
 * A Flutter page opened at a scene ("scene?id=1&city_id=…&city_name=…").
 */
public class FlutterSceneFragment extends FlutterFragment {

    public static FlutterSceneFragment newInstance(int id) {
        return new NewEngineFragmentBuilder(FlutterSceneFragment.class).initialRoute("scene?id=" + id).build();
    }

    public static FlutterSceneFragment newInstance(int id, String cityId, String cityName) {
        return new NewEngineFragmentBuilder(FlutterSceneFragment.class)
                .initialRoute("scene?id=" + id + "&city_id=" + cityId + "&city_name=" + cityName).build();
    }

    public void handleBackPressed() {
        onBackPressed();
    }
}
