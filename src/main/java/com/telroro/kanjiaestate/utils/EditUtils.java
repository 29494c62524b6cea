package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class EditUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isPhoneNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && PHONE.matcher(mobile).matches();
    }
}
