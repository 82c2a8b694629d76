/*
 * Forwards screen-name changes to an optional PayloadSerializer as StringScreen values, dropping
 * blank names.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenTracker2 implements ValueListener {
    @NotNull
    public static final Uninstantiable Companion = new Uninstantiable();
    private static final String TAG = ScreenTracker2.class.getSimpleName();
    @Nullable
    private final PayloadSerializer tracker;

    public ScreenTracker2(@Nullable PayloadSerializer tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onValueChanged(@NotNull CoroutineScope scope, @NotNull String screenName) {
        // isBlank is true for empty and whitespace-only names, so "" and "  " are ignored while
        // "Home" is forwarded.
        if (StringsKt.isBlank(screenName)) {
            return;
        }
        // If no serializer was given at construction, changes are dropped silently.
        PayloadSerializer tracker = this.tracker;
        if (tracker != null) {
            tracker.onStateChanged(scope, StringScreen.of(screenName));
        }
    }
}
