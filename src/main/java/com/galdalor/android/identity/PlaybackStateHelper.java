/*
 * Getters each cast their Object argument to PlaybackState and return one of its fields, so any
 * other argument throws ClassCastException. buildPlaybackState goes the other way and assembles a
 * new state from separate values, returned as Object.
 */
package com.galdalor.android.identity;

import android.media.session.PlaybackState;

import java.util.List;

/**
 * Helper for accessing {@link android.media.session.PlaybackState} instances passed as plain objects.
 */
public final class PlaybackStateHelper {
    /**
     * Private, since only the static members are used.
     */
    private PlaybackStateHelper() {}

    public static long getActions2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getActions();
    }

    public static long getActiveQueueItemId2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getActiveQueueItemId();
    }

    public static long getBufferedPosition2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getBufferedPosition();
    }

    public static List<Object> getCustomActions2(Object playbackStateObj) {
        // The double cast changes only the static type, from a list of CustomAction to
        // List<Object>; the cast itself makes no copy.
        return (List<Object>) (List) ((PlaybackState) playbackStateObj).getCustomActions();
    }

    public static CharSequence getErrorMessage3(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getErrorMessage();
    }

    public static long getLastPositionUpdateTime2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getLastPositionUpdateTime();
    }

    public static float getPlaybackSpeed2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getPlaybackSpeed();
    }

    public static long getPosition2(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getPosition();
    }

    public static int getState3(Object playbackStateObj) {
        return ((PlaybackState) playbackStateObj).getState();
    }

    /**
     * customActions must be non-null and hold only PlaybackState.CustomAction objects, otherwise
     * the loop throws.
     */
    public static Object buildPlaybackState(
            int state, long position, long bufferedPosition,
            float playbackSpeed, long actions, CharSequence errorMsg, long updateTime,
            List<Object> customActions, long activeItemId) {
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder();
        // Position, speed and update time are set together; the update time is the time base from
        // which the position is projected forward at the given speed.
        stateBuilder.setState(state, position, playbackSpeed, updateTime);
        stateBuilder.setBufferedPosition(bufferedPosition);
        stateBuilder.setActions(actions);
        stateBuilder.setErrorMessage(errorMsg);
        for (Object customAction : customActions) {
            // Actions are added in list order.
            stateBuilder.addCustomAction((PlaybackState.CustomAction) customAction);
        }
        stateBuilder.setActiveQueueItemId(activeItemId);
        return stateBuilder.build();
    }
}
