package com.telroro.kanjiaestate.flutter;

import io.flutter.embedding.android.FlutterFragment;

/**
 * The Flutter module's preview page.
 */
public class FlutterPreviewFactory {

    public static FlutterFragment newInstance() {
        return FlutterFragment.withNewEngine().initialRoute("preview").build();
    }
}
