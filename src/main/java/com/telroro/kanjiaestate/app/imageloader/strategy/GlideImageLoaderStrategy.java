/*
 * Builds and runs Glide image loads from an ImageConfigImpl for the BaseImageLoaderStrategy
 * interface. loadImage checks its inputs and skips the load when the context's Activity is gone.
 * It then applies disk-cache mode, transition, scaling, shape, blur, a custom transformation and
 * fallback drawables to one GlideRequest before binding it to the config's ImageView. clear
 * cancels loads for the configured views and can wipe Glide's disk and memory caches, each on the
 * thread Glide expects. No state is kept between calls.
 */
package com.telroro.kanjiaestate.app.imageloader.strategy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigImpl;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    /**
     * Only logs a warning; this strategy adds nothing to the GlideBuilder.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.w("applyGlideOptions");
    }


    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // Each check throws before any Glide work starts, so a config without an ImageView fails
        // here rather than inside into().
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        // If no Activity can be resolved from the context, or it is finishing, or it is destroyed
        // (isDestroyed exists only from API 17), the load is dropped silently, since Glide will
        // not start a load for a destroyed Activity.
        Activity activity = ActivityUtils.getActivityByContext(ctx);
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }
            // Each option below is applied to this request in turn, and into() at the end starts
            // it.
            GlideRequest<Drawable> glideRequest = GlideArms.with(ctx)
                    .load(config.getUrl());

            // Maps the integer cache mode: 0 is ALL, 1 NONE, 2 RESOURCE, 3 DATA, and 4 or any
            // other value (for example 7 or -1) is AUTOMATIC.
            switch (config.getCacheStrategy()) {
                case 0:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有版本的图片
                    break;
                case 1:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存
                    break;
                case 2:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//只缓存转换过后的图片
                    break;
                case 3:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);//只缓存原图
                    break;
                case 4:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);//让Glide根据图片资源智能地选择使用哪一种缓存策略（默认选项）
                    break;
                default:
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
            }

            //设置淡入淡出效果
            if (config.isCrossFade()) {
                glideRequest.transition(DrawableTransitionOptions.withCrossFade());
            }

            // centerCrop and fitCenter are independent flags; if both are true, both calls are
            // made, in this order.
            if (config.isCenterCrop())
                glideRequest.centerCrop();

            if (config.isFitCenter())
                glideRequest.fitCenter();

            //设置圆形显示
            if (config.isCircle())
                glideRequest.circleCrop();

            //设置圆角显示
            if (config.isImageRadius()) {
                //ImageView图片圆角单独设置
                if (config.getCornerType() != null) {
                    // A non-null corner type is passed together with the single getImageRadius
                    // value.
                    glideRequest.transform(new RoundedCornersTransformation(config.getImageRadius(), config.getCornerType()));

                } else {
                    // With no corner type, the four per-corner radii are passed clockwise from
                    // top-left: left-top, right-top, right-bottom, left-bottom.
                    glideRequest.transform(new RoundedCornersTransformation(config.getImageLeftTopRadius(), config.getImageRightTopRadius(), config.getImageRightBottomRadius(), config.getImageLeftBottomRadius()));
                }
            }

            //设置毛玻璃效果
            if (config.isBlurImage()) {
                // The blur strength comes straight from getBlurValue, and this transform call
                // follows any rounding call above.
                glideRequest.transform(new BlurTransformation(config.getBlurValue()));
            }

            // A caller-supplied Transformation is the last transform call, after the built-in
            // shape and blur options.
            if (config.getTransformation() != null)
                glideRequest.transform(config.getTransformation());

            // A value of 0 means "not set" for placeholder, error and fallback, because 0 is never
            // a valid Android resource id, so only non-zero ids reach Glide.
            if (config.getPlaceholder() != 0)
                glideRequest.placeholder(config.getPlaceholder());

            if (config.getErrorPic() != 0)
                glideRequest.error(config.getErrorPic());

            // Glide shows the fallback drawable when the model (here the URL) is null, while error
            // covers loads that fail.
            if (config.getFallback() != 0)
                glideRequest.fallback(config.getFallback());

            // into() starts the request and binds it to the ImageView, replacing any earlier
            // request on that view.
            glideRequest.into(config.getImageView());
    }


    /**
     * Clears the single ImageView and then every entry of the ImageViews array, and either may be
     * null. A request manager is looked up from the context for each view.
     */
    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        if (config.getImageView() != null)
            GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());
        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        // Glide requires clearDiskCache to run off the main thread, hence Schedulers.io(), so
        // clear returns before the wipe finishes.
        if (config.isClearDiskCache())
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache()).subscribeOn(Schedulers.io())
                    .subscribe();
        // clearMemory must run on the main thread, so it is scheduled there and runs
        // asynchronously even when clear is already on that thread.
        if (config.isClearMemory())
            Completable.fromAction(() -> Glide.get(ctx).clearMemory()).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
    }

}
