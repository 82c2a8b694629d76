/*
 * Adapts navigate-up requests to an activity by delegating them to its back-press handling.
 */
package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigator implements NavigateUpListener2 {
    @NotNull
    private final Activity activity;

    public ActivityNavigator(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onNavigateUp() {
        // Whatever the activity does on back press, including any override, is what navigate up
        // does.
        this.activity.onBackPressed();
    }
}
