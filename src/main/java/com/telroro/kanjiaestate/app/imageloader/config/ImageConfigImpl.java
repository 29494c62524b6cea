package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation.CornerType;

/**
 * What GlideImageLoaderStrategy loads and how: built by ImageConfigFactory through {@link #builder()}.
 */
public class ImageConfigImpl extends ImageConfig {
    private int cacheStrategy;
    private int fallback;
    private int imageRadius;
    private int imageLeftTopRadius;
    private int imageRightTopRadius;
    private int imageRightBottomRadius;
    private int imageLeftBottomRadius;
    private CornerType cornerType;
    private int blurValue;
    private BitmapTransformation transformation;
    private ImageView[] imageViews;
    private boolean isCrossFade;
    private boolean isCenterCrop;
    private boolean isFitCenter;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.cornerType = builder.cornerType;
        this.blurValue = builder.blurValue;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isFitCenter = builder.isFitCenter;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public boolean isImageRadius() {
        return imageRadius > 0 || imageLeftTopRadius > 0 || imageRightTopRadius > 0
                || imageRightBottomRadius > 0 || imageLeftBottomRadius > 0;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public int getImageLeftTopRadius() {
        return imageLeftTopRadius;
    }

    public int getImageRightTopRadius() {
        return imageRightTopRadius;
    }

    public int getImageRightBottomRadius() {
        return imageRightBottomRadius;
    }

    public int getImageLeftBottomRadius() {
        return imageLeftBottomRadius;
    }

    public CornerType getCornerType() {
        return cornerType;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private CornerType cornerType;
        private int blurValue;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isFitCenter;
        private boolean isCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder cornerType(CornerType cornerType) {
            this.cornerType = cornerType;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isFitCenter(boolean isFitCenter) {
            this.isFitCenter = isFitCenter;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
