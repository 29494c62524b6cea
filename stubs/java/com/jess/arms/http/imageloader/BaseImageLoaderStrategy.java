// Stand-in for MVPArms 2.x com.jess.arms.http.imageloader.BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
