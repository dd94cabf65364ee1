/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (not served by any registry).
 * Keeps the application context, which the other stand-ins use to read resources and assets.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
