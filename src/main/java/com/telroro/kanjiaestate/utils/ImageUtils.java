package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide into an ImageView, with an optional placeholder and transformation.
 */
public class ImageUtils {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param placeholder 占位图, 0 or -1 for none
     */
    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void load(Context context, String url, Transformation<Bitmap> transformation, int placeholder, ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        if (placeholder > 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The image url sized for the view: a laid-out view asks the image server for its own width.
     */
    public static String getResizeUrl(ImageView imageView, String url) {
        if (url == null || imageView == null || imageView.getWidth() <= 0 || !url.startsWith("http") || url.contains("?")) {
            return url;
        }
        return url + "?x-oss-process=image/resize,w_" + imageView.getWidth();
    }
}
