/*
 * Reacts to activity creation across the application by applying the owning AppLocaleManager's
 * locale to each new activity. Only onActivityCreated does any work; every other lifecycle
 * callback merely checks its arguments for null.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCreationTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Manager whose locale settings are pushed onto each created activity; it is passed explicitly
     * to the static Companion helper rather than called as an instance method.
     */
    final AppLocaleManager owner;

    public ActivityCreationTracker(AppLocaleManager appLocaleManager) {
        this.owner = appLocaleManager;
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs for every activity the app creates, including recreated ones; the saved bundle is
        // not consulted, so the locale is applied the same way either time.
        AppLocaleManager.Companion.applyLocaleStatic(this.owner, activity);
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
