package com.telroro.kanjiaestate.im.helper;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.im.view.activity.ChatListActivity;

/**
 * The way into the messages from the pages that ask the user to log in first.
 */
public final class ImEntry {

    private ImEntry() {
    }

    /** Opens the message centre. */
    public static void open(Fragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), ChatListActivity.class));
        }
    }

    /** Once the user has logged in, their messages are where the page leads. */
    public static void onLogin(Fragment fragment) {
        open(fragment);
    }
}
