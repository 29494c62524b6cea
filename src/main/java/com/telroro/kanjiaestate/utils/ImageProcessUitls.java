package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * The address an image is loaded from for a given view (ImageConfigFactory). The image server
 * gives each picture in one size, so the address is used as it is; a missing one becomes "".
 */
public class ImageProcessUitls {

    public static String getResizeImageUrl(ImageView imageView, String url) {
        return TextUtils.isEmpty(url) ? "" : url.trim();
    }
}
