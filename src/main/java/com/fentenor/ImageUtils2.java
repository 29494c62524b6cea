/*
 * Holds a lazily created singleton with a main-thread Handler. Construction reads the storage path
 * through StorageManager using AdhocTracker.sAdhocContext, so that context must be set before the
 * first getInstance call.
 */
package com.fentenor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.File;

public class ImageUtils2 {

    private Handler handler;

    private ImageUtils2() {
        handler = new Handler(Looper.getMainLooper());
        StorageManager manager = StorageManager.getInstance(AdhocTracker.sAdhocContext);
        String path = manager.getStoragePath();
        AdhocLog.logLongError("ImageUtils", "LoadImage -------- sdpath = "+path);
        File dir = new File(path, "Adhoc_image");
    }

    public static ImageUtils2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static class InstanceHolder {
        private static final ImageUtils2 INSTANCE = new ImageUtils2();
    }

    /**
     * Returns at once for null; otherwise it only calls hashCode on the activity.
     */
    public void touchActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.hashCode();
    }

}
