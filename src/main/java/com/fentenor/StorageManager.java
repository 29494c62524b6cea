package com.fentenor;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the SDK keeps files: the app's external files folder when mounted, else its files folder.
 */
public class StorageManager {
    private static StorageManager instance;
    private final Context context;

    private StorageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context);
        }
        return instance;
    }

    public String getStoragePath() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
