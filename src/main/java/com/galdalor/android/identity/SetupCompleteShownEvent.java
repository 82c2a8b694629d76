package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics event recorded when the setup complete screen is shown (the card registration's
 * SetupCompleteViewModel hands it to the track-analytics-event use case).
 */
public final class SetupCompleteShownEvent implements CallbackResult {
    @NotNull
    public static final SetupCompleteShownEvent INSTANCE = new SetupCompleteShownEvent();

    private SetupCompleteShownEvent() {
    }

    @Override
    @NotNull
    public String toString() {
        return "SetupCompleteShownEvent";
    }
}
