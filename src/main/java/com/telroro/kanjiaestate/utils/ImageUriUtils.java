package com.telroro.kanjiaestate.utils;

import android.net.Uri;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picked picture that only has a content Uri, copied into the app's cache so it can be uploaded
 * as a file.
 */
public class ImageUriUtils {

    /** The cache file a Uri's picture is copied to, named after its last path segment. */
    public static String getCachePath(Uri uri) {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "images");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? String.valueOf(uri.hashCode()) : new File(uri.getLastPathSegment()).getName();
        return new File(dir, name).getAbsolutePath();
    }

    public static void saveToFile(Uri uri, String path) {
        try (InputStream in = BaseApplication.getInstance().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(path).delete();
        }
    }
}
