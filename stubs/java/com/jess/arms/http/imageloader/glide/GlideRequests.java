// Stand-in for the Glide-generated com.jess.arms.http.imageloader.glide.GlideRequests of MVPArms 2.x (wraps a Glide RequestManager).
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;

public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return new GlideRequest<>(requestManager.load(string));
    }
}
