package com.telroro.kanjiaestate.live.widget;

import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.login.LoginBuilder;

/**
 * Enters a live room from a page: a signed-in user goes in at once, others sign in first.
 */
public final class LiveEntranceHelper {

    private LiveEntranceHelper() {
    }

    public static void checkAndEnter(Fragment fragment, String fromPage, Runnable enter) {
        if (LoginState.isLogin()) {
            enter.run();
        } else {
            LoginBuilder.create(fragment.getContext(), fragment.getActivity()).setFromPage(fromPage)
                    .setLoginListener(enter::run).start();
        }
    }
}
