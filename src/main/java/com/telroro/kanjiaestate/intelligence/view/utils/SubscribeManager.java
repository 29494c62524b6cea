package com.telroro.kanjiaestate.intelligence.view.utils;

import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;

/**
 * Subscribe / unsubscribe entry of the project and house-type pages; the work is SubscribeUtil's
 * (confirm on cancel, login or phone capture, /v1/user/add-sub-type).
 */
public class SubscribeManager {

    /**
     * Results of a subscribe action. onStatusChanged gets the new state (1 subscribed, 2
     * cancelled); the dialog hooks are for the pages' tracking.
     */
    public interface SubscribeCallback {
        default void onStatusChanged(int status) {
        }

        default void onConfirmSubscribe() {
        }

        default void onCancelSubscribe() {
        }

        default void onConfirmClick() {
        }

        default void onPopConfirmClick() {
        }
    }

    private static final SubscribeManager instance = new SubscribeManager();

    public static SubscribeManager getInstance() {
        return instance;
    }

    public void subscribe(Subscribe subscribe, SubscribeCallback callback) {
        SubscribeUtil.getInstance().doSubscribe(subscribe, subStatus -> {
            if (callback != null) callback.onStatusChanged(subStatus);
        });
    }

    public void handleSubscribe(Subscribe subscribe, SubscribeCallback callback) {
        subscribe(subscribe, callback);
    }
}
