package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

import java.util.Map;

/**
 * The subscribe dialogs of the detail page (subscribeType 1 price change, 2 opening, 3 news):
 * subStatus 1 (subscribed) asks to cancel, 2 subscribes, through the subscribe flow of
 * {@link HouseDetailSubscribeDialog}; the callback hears the new state.
 */
public final class OpenTimeDialogs {
    private static OpenTimeCallback sCallback;

    private OpenTimeDialogs() {
    }

    public static void show(HouseDetailEntity entity, Context context, FragmentManager fragmentManager, int subscribeType,
                            int subType, int subStatus, String opType, boolean askPhone, int dialogType, int shunt,
                            Map<String, Object> trackMap, OpenTimeCallback callback) {
        sCallback = callback;
        HouseDetailSubscribeDialog.createSubscribeDialog(entity, context, fragmentManager, subscribeType, subType, subStatus,
                trackMap, new SubscribeStatusListener() {
                    @Override
                    public void onSuccess() {
                        if (sCallback != null) {
                            sCallback.onSubscribed();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (sCallback != null) {
                            sCallback.onUnsubscribed();
                        }
                    }
                });
    }

    /** The page is gone: its callback is no longer called. */
    public static void release() {
        sCallback = null;
    }
}
