package com.telroro.kanjiaestate.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Size of the device's internal storage, in bytes.
 */
public class SDCardUtils {

    public static long getRomTotalSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getRomAvailableSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
