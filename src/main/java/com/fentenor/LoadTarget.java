package com.fentenor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Receives the result of an ImageLoader request on the main thread.
 */
public interface LoadTarget {
    void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeHolderDrawable);
}
