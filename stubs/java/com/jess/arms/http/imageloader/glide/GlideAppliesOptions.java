// Stand-in for MVPArms 2.x (arms-imageloader-glide) com.jess.arms.http.imageloader.glide.GlideAppliesOptions.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {

    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
