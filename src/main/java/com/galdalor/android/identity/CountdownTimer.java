/*
 * Contract for a timer whose millisecond duration can be set, read back and cancelled, with an
 * optional current task.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface CountdownTimer {

    void setDuration(long durationMillis);

    void cancel();

    @Nullable
    AccessToken getTask();

    @Nullable
    Long getDuration();
}
