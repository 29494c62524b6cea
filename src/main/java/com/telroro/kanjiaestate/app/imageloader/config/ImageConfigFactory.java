/*
 * Builds the image-loading settings for each screen slot in the app, one static method per slot,
 * and holds no state between calls. Most slot methods pass the caller's url through
 * ImageProcessUitls.getResizeImageUrl together with the target ImageView, then call the
 * ten-argument makeConfig. That overload inserts CornerType.ALL and forwards to the
 * eleven-argument makeConfig, which copies every value into an ImageConfigImpl builder.
 * makeConfigForGif skips the resize step, and makeConfigForVideoCoverImageRounded sets up its
 * builder directly so that it can turn on fit-center.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation.CornerType;
import com.telroro.kanjiaestate.utils.ImageProcessUitls;

/**
 * 图片策略类工厂类
 *
 */
public class ImageConfigFactory {

    public static ImageConfigImpl makeConfigForDealComment(String url, ImageView imageView) {
        // The positional order is placeholder, errorPic, fallback, imageRadius, blurValue,
        // isCrossFade, isCenterCrop, isCircle. Here one drawable fills all three image slots, with
        // no radius, no blur, no cross-fade, center-crop on and no circle.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.headbitmap, R.drawable.headbitmap, R.drawable.headbitmap, 0, 0, false, true,false);
    }
    public static ImageConfigImpl makeConfigForSplashAD(String url, ImageView imageView) {
        // Uses -1 in all three drawable slots, where most other methods pass a resource id. The
        // builder receives the -1 unchanged.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, -1, -1, -1, 0, 0, false,true,false);

    }
    public static ImageConfigImpl makeConfigForHouseDetailBannerPic(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, -1, -1, -1, 0, 0, false, true,false);
    }
    public static ImageConfigImpl makeConfigForHomeTanCeng(String url, ImageView imageView) {

        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, 0, 0, false,true,false);
    }
    //首页浮层 两栋层
    public static ImageConfigImpl makeConfigForHomeTanCengTwoHouse(String url, ImageView imageView) {

        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, 0, 0, false, true,false);
    }

    //首页浮层 三栋层
    public static ImageConfigImpl makeConfigForHomeTanCengThreeHouse(String url, ImageView imageView) {

        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, 0, 0, false,true,false);
    }
    public static ImageConfigImpl makeConfigForBannerPic(String url, ImageView imageView) {
        // Worked example: radius 4, blur 0, center-crop true and circle false. Because this call
        // uses the short overload, CornerType.ALL is added, so all four corners get radius 4.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.nomal_icon, R.drawable.nomal_icon, R.drawable.nomal_icon, 4, 0, false,true,false);
    }
    public static ImageConfigImpl makeConfigForMyCenterBannerPic(String url, ImageView imageView) {
        // Center-crop is false here, unlike most banner methods, so the builder gets
        // isCenterCrop(false).
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.my_cent_banner, R.drawable.my_cent_banner, R.drawable.my_cent_banner, 0, 0, false,false,false);
    }
    public static ImageConfigImpl makeConfigForThumb(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 4, 0, false,false,false);
    }
    public static ImageConfigImpl makeConfigForPremitPic(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, 0, 0, false,true,false);
    }
    public static ImageConfigImpl makeConfigForConsultantCircleAvatar(String url, ImageView imageView) {
        // isCircle is true and the radius is 0, so the shape comes from the circle flag rather
        // than from corner rounding.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.img_man, R.drawable.img_man, R.drawable.img_man, 0, 0,false,true,true);
    }

    public static ImageConfigImpl makeConfigForConsultantCircleBlueAvatar(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.nomal_avatar, R.drawable.nomal_avatar, R.drawable.nomal_avatar, 0, 0,false,true,true);
    }

    public static ImageConfigImpl makeConfigForConsultantRoundRectAvatar(String url, ImageView imageView) {
        // Rounds all corners by 5 with center-crop off. The circular avatar methods above use
        // radius 0 with isCircle true instead.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.img_woman, R.drawable.img_woman, R.drawable.img_woman, 5, 0,false,false,false);
    }

    public static ImageConfigImpl makeConfigForConnoisseurBannerA(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_connoisseur_list_a, R.drawable.bg_connoisseur_list_a, R.drawable.bg_connoisseur_list_a, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseImage(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 5, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseSmallRadiusImage(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 4, 0,false,true,false);
    }



    public static ImageConfigImpl makeConfigForImgList(String url, ImageView imageView) {
        // Same placeholder as the house-card methods, but with no radius and center-crop off.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 0, 0,false,false,false);
    }

    public static ImageConfigImpl makeConfigForCollectionImage(String url, ImageView imageView) {
        // Only the placeholder is a drawable. The next four ints are errorPic 0, fallback 0,
        // imageRadius 0 and blurValue 0.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_house_card_default_bitmap, 0, 0,0  , 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHomeRecommendImage(String url, ImageView imageView) {
        // The placeholder is a drawable, errorPic and fallback are 0, and the radius is 5. All
        // these parameters are plain ints, so a value moved by one place still compiles and
        // silently changes a different setting.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.accountbitmap, 0, 0,5, 0,false,true,false);
    }


    public static ImageConfigImpl makeConfigForIntelligenceBanner(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHomeNewJinGang(String url, ImageView imageView) {
        // errorPic and fallback are -1 here, while the placeholder is a real drawable.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.homeicon_accountbitmap, -1, -1, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForGif(String url, ImageView imageView) {
        // The url is passed unchanged, so this is the only slot method that does not go through
        // getResizeImageUrl.
        return makeConfig(url, imageView, R.drawable.homeicon_accountbitmap, -1, -1, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseMeasurePagerPic(String url, ImageView imageView) {
        // The placeholder and error image share a drawable, and fallback alone is -1.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.details_accountbitmap_big, R.drawable.details_accountbitmap_big, -1, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseMeasureCounselorPic(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.details_accountbitmap_big, R.drawable.details_accountbitmap_big, -1, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForSeaarchHouse(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.ic_house_seek_entrance, R.drawable.ic_house_seek_entrance, R.drawable.ic_house_seek_entrance, 0, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForCityDataHeader(String url, ImageView imageView) {
        // Only the error slot holds a drawable; placeholder and fallback are both -1.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, -1, R.drawable.icon_beijing_data_title, -1, 0, 0,false,true,false);
    }

    //竖直方向圆角图片B
    public static ImageConfigImpl makeConfigForCounselorB(String url, ImageView imageView) {
        // Vertical placeholder and error image, fallback -1, and a radius of 5 on all corners
        // through the short overload.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical, -1, 5, 0,false,true,false);
    }
    public static ImageConfigImpl makeConfigForCounselorD(String url, ImageView imageView) {
        // Passing a CornerType picks the eleven-argument overload, so the 0 after CornerType.TOP
        // is blurValue. Only the corners that TOP selects get radius 4.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.iv_place_holder, R.drawable.iv_place_holder, -1, 4,CornerType.TOP,0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForUserImage(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical, 3,0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseOperateImage(String url, ImageView imageView) {
        // The same top-only radius-4 setup as makeConfigForCounselorD, with the same drawable in
        // all three slots.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url),imageView,R.drawable.iv_place_hold_hos,R.drawable.iv_place_hold_hos,R.drawable.iv_place_hold_hos,4,CornerType.TOP,0,false,true,false);
    }
    public static ImageConfigImpl makeConfigForHouseOperateBannerImage(String url, ImageView imageView) {
        // Passing CornerType.ALL explicitly gives the same result as the short overload with
        // radius 4 and blur 0.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url),imageView,R.drawable.iv_place_hold_hos,R.drawable.iv_place_hold_hos,R.drawable.iv_place_hold_hos,4,CornerType.ALL,0,false,true,false);
    }
    public static ImageConfigImpl makeConfigForQAImage(String url, ImageView imageView) {
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 3, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHomeBannerImage(String url, ImageView imageView) {
        // The radius is 0, so CornerType.ALL has no radius to apply.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, R.drawable.img_home_banner_placehold, R.drawable.img_home_banner_placehold, R.drawable.img_home_banner_placehold, 0,CornerType.ALL, 0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForVideoCoverImage(String url, ImageView imageView) {
        // All drawable slots are 0 and center-crop is off.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url), imageView, 0, 0, 0, 0,CornerType.ALL, 0,false,false,false);
    }

    public static ImageConfigImpl makeConfigForVideoCoverImageRounded(String url, ImageView imageView) {
        // Builds without makeConfig so it can call isFitCenter(true). isCrossFade, isCenterCrop
        // and isCircle are never set here, so they keep whatever the builder starts with.
        return ImageConfigImpl.builder()
                .url(ImageProcessUitls.getResizeImageUrl(imageView, url))
                .imageView(imageView)
                .placeholder(0)
                .errorPic(0)
                .fallback(0)
                .imageRadius(0)
                .cornerType(CornerType.ALL)
                .blurValue(0)
                .isFitCenter(true)
                .build();
    }

    public static ImageConfigImpl makeConfigForLargeImage(String url, ImageView imageView){
        // Radius 4 on all corners with center-crop, using a cover drawable for all three image
        // slots.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url),imageView,R.drawable.bg_radius4_big_cover,R.drawable.bg_radius4_big_cover,R.drawable.bg_radius4_big_cover,4,0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForSubjectImage(String url, ImageView imageView){
        // Reuses the my-center banner drawable, but unlike makeConfigForMyCenterBannerPic it
        // applies radius 4 and center-crop.
        return makeConfig(ImageProcessUitls.getResizeImageUrl(imageView, url),imageView,R.drawable.my_cent_banner,R.drawable.my_cent_banner,R.drawable.my_cent_banner,4,0,false,true,false);
    }

    /**
     * The convenience overload used by most slot methods. It inserts CornerType.ALL between
     * imageRadius and blurValue and leaves every other value as given, so a non-zero radius rounds
     * every corner.
     */
    private static ImageConfigImpl makeConfig(String url, ImageView imageView, int placeholder, int errorPic,
                                              int fallback, int imageRadius, int blurValue, boolean isCrossFade
            ,boolean isCenterCrop,boolean isCircle) {
        // Argument order must match the eleven-argument signature, since cornerType is the only
        // non-int, non-boolean parameter that separates radius from blur.
        return makeConfig(url, imageView, placeholder, errorPic, fallback, imageRadius, CornerType.ALL,blurValue,isCrossFade,isCenterCrop,isCircle);
    }
    /**
     * The single place where settings reach the builder. Each parameter goes to the setter of the
     * same name, and build() is returned directly, so callers never hold the builder.
     */
    private static ImageConfigImpl makeConfig(String url, ImageView imageView, int placeholder, int errorPic, int fallback
            , int imageRadius, CornerType cornerType, int blurValue, boolean isCrossFade, boolean isCenterCrop, boolean isCircle) {
        // Every call starts from ImageConfigImpl.builder(), so no setting carries over from one
        // slot method to the next.
        return ImageConfigImpl.builder()
                .url(url)
                .imageView(imageView)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .fallback(fallback)
                .imageRadius(imageRadius)
                .cornerType(cornerType)
                .blurValue(blurValue)
                .isCrossFade(isCrossFade)
                .isCenterCrop(isCenterCrop)
                .isCircle(isCircle)
                .build();
    }


}
