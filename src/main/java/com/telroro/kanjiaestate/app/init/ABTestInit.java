package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.fentenor.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.Constants;

/**
 * Starts the A/B-test SDK: cached flags are in force at once, fresh ones are fetched from the
 * server in the background.
 */
public class ABTestInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        AdhocTracker.init(application, application.getString(R.string.adhoc_app_key), Constants.host);
    }
}
