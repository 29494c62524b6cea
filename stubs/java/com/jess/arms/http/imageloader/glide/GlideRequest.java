// Stand-in for the Glide-generated com.jess.arms.http.imageloader.glide.GlideRequest of MVPArms 2.x: the options the app sets, on a Glide RequestBuilder.
package com.jess.arms.http.imageloader.glide;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.Bitmap;

public class GlideRequest<TranscodeType> {
    private RequestBuilder<TranscodeType> builder;

    GlideRequest(RequestBuilder<TranscodeType> builder) {
        this.builder = builder;
    }

    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        builder = builder.transition(options);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        builder = builder.fitCenter();
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        builder = builder.circleCrop();
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        builder = builder.fallback(resourceId);
        return this;
    }

    @NonNull
    public ViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
        return builder.into(view);
    }

    @NonNull
    public Target<TranscodeType> preload() {
        return builder.preload();
    }
}
