package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;

/**
 * Opens what a link names: an app address (telroro://…) through {@link PageSkipUtils}, a web
 * page in WebActivity, or the main screen.
 */
public class JumpUtils {

    public static boolean canJump(String url) {
        return !TextUtils.isEmpty(url);
    }

    public static void jump(Context context, String url) {
        PageSkipUtils.onSkipByProtocol(context, url);
    }

    public static void openUrl(Context context, String url) {
        if (canJump(url)) {
            context.startActivity(WebActivity.startActivity(context, url));
        }
    }

    /** The data of an app address (op type, login, url, project). */
    public static PageSkipUtils.BaseEventBean parse(String url) {
        return PageSkipUtils.getBaseEvent(url);
    }

    /** The main screen, handed the app address to open next ("" for none). */
    public static void jumpToMain(Context context, String scheme) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!TextUtils.isEmpty(scheme)) {
            intent.putExtra("telroro", scheme);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startMainActivity(Context context, String scheme) {
        jumpToMain(context, scheme);
    }
}
