package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.utils.Constants;

import me.yokeyword.fragmentation.Fragmentation;

/**
 * The fragment stack library; its debug checks only in debug builds.
 */
public class FragmentationInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        Fragmentation.builder()
                .debug(Constants.isDebug)
                .install();
    }
}
