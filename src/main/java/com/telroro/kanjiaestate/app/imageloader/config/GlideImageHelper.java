package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

/**
 * Image configs by the place they are shown in, for the MVPArms image loader; each one is one of
 * {@link ImageConfigFactory}'s presets.
 */
public class GlideImageHelper {

    /** Plain picture with the given placeholder (0: none). */
    public static ImageConfigImpl loadImage(String url, ImageView imageView, int placeholder) {
        return ImageConfigImpl.builder().url(url).imageView(imageView).placeholder(placeholder)
                .errorPic(placeholder).fallback(placeholder).isCenterCrop(true).build();
    }

    public static ImageConfigImpl loadImage(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForSplashAD(url, imageView);
    }

    public static ImageConfigImpl imageConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForSplashAD(url, imageView);
    }

    public static ImageConfigImpl twoLevelConfigOf(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForSplashAD(url, imageView);
    }

    public static ImageConfigImpl buildCommonCfg(String url, ImageView imageView, Integer placeholder) {
        return placeholder == null ? ImageConfigFactory.makeConfigForImgList(url, imageView) : loadImage(url, imageView, placeholder);
    }

    public static ImageConfigImpl bannerConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForBannerPic(url, imageView);
    }

    public static ImageConfigImpl robotEntranceConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForGif(url, imageView);
    }

    public static ImageConfigImpl seekEntranceConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForGif(url, imageView);
    }

    public static ImageConfigImpl buildHouseImageConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForHouseImage(url, imageView);
    }

    public static ImageConfigImpl createHouseTypeImageConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForHouseImage(url, imageView);
    }

    public static ImageConfigImpl secondHouseImageConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForHouseSmallRadiusImage(url, imageView);
    }

    public static ImageConfigImpl smallPicImageConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForHouseSmallRadiusImage(url, imageView);
    }

    /** Round consultant head. */
    public static ImageConfigImpl avatarConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForConsultantCircleAvatar(url, imageView);
    }

    public static ImageConfigImpl loadAvatar(String url, ImageView imageView) {
        return avatarConfig(url, imageView);
    }

    public static ImageConfigImpl agentHeaderConfig(String url, ImageView imageView) {
        return avatarConfig(url, imageView);
    }

    public static ImageConfigImpl chatHeadConfig(String url, ImageView imageView) {
        return avatarConfig(url, imageView);
    }

    public static ImageConfigImpl buildLoaderConfig(String url, ImageView imageView) {
        return avatarConfig(url, imageView);
    }

    /** Round user head. */
    public static ImageConfigImpl buildAvatarConfig(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(url, imageView);
    }
}
