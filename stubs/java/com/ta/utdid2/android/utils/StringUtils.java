// Stand-in for Alibaba UTDID (com.ta.utdid2): its string helper.
package com.ta.utdid2.android.utils;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
