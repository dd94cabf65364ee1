/*
 * Logging wrapper that writes to the "Network" tag only when debug is on.
 */
package com.lanvibex.networklib.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Starts false, so d, w and e log nothing until setDebug(true) is called.
     */
    private static boolean isDebug;
    private static final String TAG = "Network";

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Debug
     *
     * @param msg 信息
     */
    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Warning
     *
     * @param msg 信息
     */
    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }

    /**
     * Error
     *
     * @param msg 信息
     */
    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }
}
