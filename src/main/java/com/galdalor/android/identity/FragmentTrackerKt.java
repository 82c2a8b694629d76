/*
 * Analytics helpers for fragments. Screen tracking builds a ScreenViewEvent from screen, journey
 * and optional details, and every event reaches the tracker together with a coroutine scope. For a
 * fragment that scope is its lifecycle scope. Calls run trackScreen, then trackScreenDetails, then
 * trackEvent, then trackEventInScope, which ends in tracker.onStateChanged.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class FragmentTrackerKt {
    public static final void trackEvent(@NotNull Fragment fragment, @NotNull PayloadSerializer tracker, @NotNull Object event) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(event, "event");
        // Uses the fragment's lifecycle scope, so the scope handed to the tracker is tied to this
        // fragment's lifecycle.
        trackEventInScope(LifecycleOwnerKt.getLifecycleScope(fragment), tracker, event);
    }

    public static final void trackScreen(@NotNull Fragment fragment, @NotNull PayloadSerializer tracker, @NotNull String journeyName, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(journeyName, "journeyName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Same as trackScreenDetails with details set to null.
        trackScreenDetails(fragment, tracker, journeyName, screenName, null);
    }

    public static final void trackScreenDetails(@NotNull Fragment fragment, @NotNull PayloadSerializer tracker, @NotNull String journeyName, @NotNull String screenName, @Nullable String details) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(journeyName, "journeyName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // ScreenViewEvent takes screenName before journeyName, the reverse of this method's
        // parameter order.
        trackEvent(fragment, tracker, new ScreenViewEvent(screenName, journeyName, details));
    }

    /**
     * Default-argument entry point: bit 8 of mask means details was not supplied, and it is
     * replaced by null. For example, mask 8 discards any passed details, while mask 0 keeps them.
     */
    public static void trackScreenDetails$default(Fragment fragment, PayloadSerializer tracker, String journeyName, String screenName, String details, int mask, Object handler) {
        if ((mask & 8) != 0) {
            details = null;
        }
        trackScreenDetails(fragment, tracker, journeyName, screenName, details);
    }

    public static final void trackEventInScope(@NotNull CoroutineScope coroutineScope, @NotNull PayloadSerializer tracker, @NotNull Object event) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(event, "event");
        // Delivers the event to the tracker along with the scope it was given.
        tracker.onStateChanged(coroutineScope, event);
    }
}
