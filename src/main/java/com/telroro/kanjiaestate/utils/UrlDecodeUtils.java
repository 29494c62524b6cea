package com.telroro.kanjiaestate.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL-decodes a stored link (UTF-8); a value that is not valid percent-encoding is kept as it is.
 */
public class UrlDecodeUtils {

    public static String urlDecoder(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
