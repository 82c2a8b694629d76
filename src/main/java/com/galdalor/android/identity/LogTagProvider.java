package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Gives the log tag of an object: the simple name of its class.
 */
public final class LogTagProvider {

    private LogTagProvider() {
    }

    @NonNull
    public static String getLogTag(@NonNull Object owner) {
        return owner.getClass().getSimpleName();
    }
}
