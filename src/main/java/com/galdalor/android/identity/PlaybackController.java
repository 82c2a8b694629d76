/*
 * A contract for a playback component: start, stop, mute, reset, release and an isActive query.
 */
package com.galdalor.android.identity;

public interface PlaybackController {
    void start();

    void stop();

    void setMuted(boolean mute);

    void release();

    void reset();

    boolean isActive();

}
