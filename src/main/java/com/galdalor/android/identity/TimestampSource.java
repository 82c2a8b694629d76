/*
 * Exposes current, start, end and last-update times as long values, with each getter marked
 * @KeepForSdk.
 */
package com.galdalor.android.identity;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract interface TimestampSource {
    @KeepForSdk
    long getCurrentTime();

    @KeepForSdk
    long getEndTime();

    @KeepForSdk
    long getLastUpdateTime();

    @KeepForSdk
    long getStartTime();
}
