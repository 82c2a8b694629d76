/*
 * Reads and writes one boolean flag, whether proxy notification is initialized, in a private
 * SharedPreferences file; the flag reads false until it is set.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class FcmProxyPreferences {
    private static final String FCM_PREFERENCES = "com.google.firebase.messaging";

    private FcmProxyPreferences() {

    }

    private static SharedPreferences getPreferences(Context context) {
        // The application context is used when available, and the given context only when that
        // returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences(FCM_PREFERENCES, Context.MODE_PRIVATE);
    }

    @WorkerThread
    public static boolean isProxyNotificationInitialized(Context context) {
        return getPreferences(context).getBoolean("proxy_notification_initialized", false);
    }

    @WorkerThread
    public static void setProxyNotificationInitialized(Context context, boolean proxyNotificationInitialized) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("proxy_notification_initialized", proxyNotificationInitialized);
        // apply writes to disk in the background, so this returns before the write finishes,
        // though later reads through the same preferences see the new value.
        editor.apply();
    }
}
