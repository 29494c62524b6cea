package com.telroro.kanjiaestate.app.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded bitmap: one radius on the corners of a {@link CornerType}, or four
 * radii given left-top, right-top, right-bottom, left-bottom.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.telroro.kanjiaestate.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final float[] radii;

    public RoundedCornersTransformation(int radius, CornerType cornerType) {
        boolean top = cornerType == CornerType.ALL || cornerType == CornerType.TOP;
        boolean bottom = cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM;
        boolean left = cornerType == CornerType.ALL || cornerType == CornerType.LEFT;
        boolean right = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT;
        radii = corners(top || left ? radius : 0, top || right ? radius : 0,
                bottom || right ? radius : 0, bottom || left ? radius : 0);
    }

    public RoundedCornersTransformation(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        radii = corners(leftTop, rightTop, rightBottom, leftBottom);
    }

    private static float[] corners(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        return new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && java.util.Arrays.equals(radii, ((RoundedCornersTransformation) o).radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + java.util.Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + java.util.Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
    }
}
