/*
 * Static helpers over the platform MediaSession. One wraps a callback; the other reads the calling
 * package by reflection. If that method cannot be found, cannot be accessed or throws, the helper
 * logs the error and returns null.
 */
package com.galdalor.android.identity;

import android.media.session.MediaSession;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class MediaSessionCompatApi24Helper {
    private static final String TAG = "MediaSessionCompatApi24";

    private MediaSessionCompatApi24Helper() {
    }

    public static Object wrapCallback(MediaSessionCallback callback) {
        return new MediaSessionCallbackWrapper(callback);
    }

    public static String getCallingPackage(Object sessionObj) {
        // An argument that is not a MediaSession throws ClassCastException here, outside the try,
        // so that case is not turned into null.
        MediaSession session = (MediaSession) sessionObj;
        try {
           return (String) session.getClass().getMethod("getCallingPackage").invoke(session);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
           Log.e(TAG, "Cannot execute MediaSession.getCallingPackage()", e);
           return null;
        }
    }
}
