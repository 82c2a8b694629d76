/*
 * Turns an up-navigation callback into a back press on the held activity, so navigating up does
 * whatever that activity's onBackPressed does.
 */
package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationHandler implements NavigateUpCallback {
    @NotNull
    private final Activity activity;

    /**
     * A null activity is rejected here, so onNavigateUp can call it directly.
     */
    public ActivityNavigationHandler(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onNavigateUp() {
        this.activity.onBackPressed();
    }
}
