package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;

/**
 * Opens an app address (telroro://…) or a web page: the newer screens' name for PageSkipUtils.
 */
public class JumpUtils {

    /** Opens the screen the address names (a web address opens the in-app web page). */
    public static void jump(Context context, String url) {
        PageSkipUtils.onSkipByProtocol(context, url);
    }

    /** Opens a web address in the in-app web page; any other address as jump does. */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            context.startActivity(WebActivity.startActivity(context, url));
        } else {
            jump(context, url);
        }
    }

    /** Whether there is an address to open. */
    public static boolean canJump(String url) {
        return !TextUtils.isEmpty(url);
    }

    /** The data of an app address (op_type, is_login, url, project_id). */
    public static PageSkipUtils.BaseEventBean parse(String url) {
        return PageSkipUtils.getBaseEvent(url);
    }

    /** Back to the main screen, which then opens the given app address when there is one. */
    public static void jumpToMain(Context context, String path) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(path)) {
            intent.putExtra("telroro", path);
        }
        context.startActivity(intent);
    }

    public static void startMainActivity(Context context, String path) {
        jumpToMain(context, path);
    }
}
