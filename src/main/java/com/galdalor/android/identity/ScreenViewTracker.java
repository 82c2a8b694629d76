/*
 * Records screen views. handle logs and ignores blank screen names. Otherwise, when a tracker was
 * supplied, it logs the name and forwards a card-management screen event built from that name to
 * the tracker, within the given coroutine scope.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenViewTracker implements ResultHandler3 {

    @NotNull
    private static final String TAG = ScreenViewTracker.class.getSimpleName();
    @Nullable
    private final PayloadSerializer tracker;

    public ScreenViewTracker(@Nullable PayloadSerializer tracker) {
        this.tracker = tracker;
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // isBlank is true for "" and for whitespace-only names such as "   ".
        if (StringsKt.isBlank(screenName)) {
            BBLogger.info(TAG, "Screen name is blank");
            return;
        }
        PayloadSerializer tracker = this.tracker;
        // With no tracker the call ends silently, without logging the screen name.
        if (tracker != null) {
            BBLogger.info(TAG, "screen view : " + screenName);
            tracker.onStateChanged(scope, CardManagementNavigation.createCardManagementScreen(screenName));
        }
    }
}
