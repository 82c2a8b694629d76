/*
 * Switches a PlaybackController on or off: disable mutes then releases it, enable unmutes then
 * starts it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ToggleHelperKt {
    public static void disable(@NotNull PlaybackController playbackController) {
        playbackController.setMuted(true);
        playbackController.release();
    }

    public static void enable(@NotNull PlaybackController playbackController) {
        playbackController.setMuted(false);
        playbackController.start();
    }
}
