/*
 * Holds a flag value chosen once, at class load, from the running API level and codename. It also
 * offers a thin wrapper around PendingIntent.getActivity.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int immutableFlag;

    /**
     * PendingIntent.FLAG_MUTABLE on API 31 and later, or on API 30 when the
     * codename is a single letter from S to Z; otherwise 0.
     */
    static {
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String sCodename  = Build.VERSION.CODENAME;
            // Example: on API 30, codename "S" sets the flag, while "REL" or "Sv2" leaves it at 0.
            if (sCodename.length() == 1 && sCodename.charAt(0) >= 'S' && sCodename.charAt(0) <= 'Z') {
                flags = PendingIntent.FLAG_MUTABLE;
            }
        }
        immutableFlag = flags;
    }

    public static PendingIntent createActivityPendingIntent(final Context context, final int requestCode, final Intent intent, final int flags) {
        // The flags argument is passed unchanged; immutableFlag is not OR-ed in here.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
