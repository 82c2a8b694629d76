/*
 * Supplies a Firebase heartbeat value for a given non-null tag.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

public interface HeartbeatProvider {
    @NonNull
    HeartBeatInfo$HeartBeat getHeartBeat(@NonNull String tag);
}
