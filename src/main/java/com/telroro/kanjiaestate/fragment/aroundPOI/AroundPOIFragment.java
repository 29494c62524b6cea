package com.telroro.kanjiaestate.fragment.aroundPOI;

import android.support.v4.app.Fragment;

import java.util.concurrent.ExecutorService;

/**
 * Surroundings of a project. EXECUTOR runs the map section's POI searches one after another; the
 * detail page creates it when it opens and shuts it down when it closes.
 */
public class AroundPOIFragment extends Fragment {
    public static ExecutorService EXECUTOR;
}
