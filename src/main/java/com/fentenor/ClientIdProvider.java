package com.fentenor;

import android.content.Context;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * The client id the editor server knows this device by: the SDK's client id.
 */
public class ClientIdProvider {
    private static ClientIdProvider instance;

    public static synchronized ClientIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ClientIdProvider();
        }
        return instance;
    }

    public String getClientId() {
        return AdhocTracker.getClientId();
    }
}
