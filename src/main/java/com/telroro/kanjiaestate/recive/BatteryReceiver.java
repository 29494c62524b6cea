package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Registered by MainActivity for ACTION_BATTERY_CHANGED: keeps the last battery level in percent.
 */
public class BatteryReceiver extends BroadcastReceiver {
    private static int sLevel = -1;

    public static int getLevel() {
        return sLevel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            sLevel = level * 100 / scale;
        }
    }
}
