package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Gives activity-bound definitions access to the host activity of the universal app.
 */
public final class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(@NotNull Activity activity) {
        this.activity = activity;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }
}
