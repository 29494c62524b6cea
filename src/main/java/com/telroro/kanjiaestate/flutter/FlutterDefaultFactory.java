package com.telroro.kanjiaestate.flutter;

import io.flutter.embedding.android.FlutterFragment;

/**
 * The Flutter module's home page.
 */
public class FlutterDefaultFactory {

    public static FlutterFragment newInstance() {
        return FlutterFragment.createDefault();
    }
}
