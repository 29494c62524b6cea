/*
 * Static logging helpers gated by the constant DEBUG flag. With DEBUG off, as set here, the error
 * and exception printers write only toString to standard error, and printThrowable prints nothing.
 * The info, debug and long-message methods return early, so only logWarning reaches the Android
 * log. Each method returns silently on null input.
 */
package com.fentenor;

import android.text.TextUtils;
import android.util.Log;

public class AdhocLog {
    /**
     * Every branch below is decided by this constant; setting it to true makes the error printers
     * print stack traces and call Log.e, and makes the info, debug and long-message methods log.
     */
    public final static Boolean DEBUG = false;

    public static void printError(Error error) {
        if (error == null || error.toString() == null) {
            return;
        }

        if (DEBUG) {
            error.printStackTrace();
            Log.e("ADHOC_SDK", error.toString());
        } else {
            System.err.println(error.toString());
        }
    }

    public static void printException(Exception ex) {
        if (ex == null || ex.toString() == null) {
            return;
        }

        if (DEBUG) {
            if (ex != null) {
                ex.printStackTrace();
            }
            Log.e("ADHOC_SDK", ex.toString());
        } else {
            System.err.println(ex.toString());
        }
    }

    public static void logInfo(String info) {
        if (info == null) {
            return;
        }

        if (DEBUG) {
            Log.i("ADHOC_SDK", info);
        }
    }

    /**
     * Splits long text into 4000-character chunks with one Log.i call each; for example, 9000
     * characters are logged as 0–4000, 4000–8000 and 8000–9000.
     */
    public static void logLongInfo(String tag, String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }

        if (!DEBUG) {
            return;
        }

        int offset = 0;
        while (offset < info.length()) {
            Log.i(tag, info.length() <= offset + 4000 ?
                    info.substring(offset) :
                    info.substring(offset, offset + 4000));
            offset += 4000;
        }
    }

    public static void printThrowable(Throwable throwable) {
        if (throwable == null || throwable.toString() == null) {
            return;
        }

        if (DEBUG) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void logWarning(String warning) {
        logWarning("ADHOC_SDK", warning);
    }

    /**
     * Unlike the other helpers, this logs whatever the value of DEBUG.
     */
    public static void logWarning(String tag, String warning) {
        if (warning == null || tag == null) {
            return;
        }

        Log.w(tag, warning);
    }

    public static void logError(Throwable throwable) {
        if (throwable == null || throwable.toString() == null) {
            return;
        }

        if (DEBUG) {
            throwable.printStackTrace();
            Log.e("ADHOC_SDK", throwable.toString());
        } else {
            System.err.println(throwable.toString());
        }
    }

    public static void logLongError(String tag, String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }

        if (!DEBUG) {
            return;
        }

        // Messages under 4000 characters go out in one call; longer ones are chunked as in
        // logLongInfo, and a tail of exactly 4000 characters yields the same substring under
        // either branch of the test below.
        if (error.length() < 4000) {
            Log.e(tag, error);
        } else {
            int offset = 0;
            while (offset < error.length()) {
                Log.e(tag, error.length() < offset + 4000 ?
                        error.substring(offset) :
                        error.substring(offset, offset + 4000));
                offset += 4000;
            }
        }
    }

    public static void logDebug(String tag, String text ){
        if (text == null || tag == null) {
            return ;
        }

        if (DEBUG){
            Log.d(tag, text);
        }
    }
}
