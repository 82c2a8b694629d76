/*
 * A navigation callback whose one required method is the deprecated no-argument navigate.
 * navigateWith ignores its params and calls navigate, and the static helper fills an omitted
 * params with null before calling navigateWith.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface ScreenNavigator {
    @kotlin.Deprecated(
        message = "Use 'navigate: ChangePinSuccessScreenExitParams?' instead"
    )
    void navigate();

    default void navigateWith(@Nullable ChangePinSuccessScreenExitParams params) {
        navigate();
    }

    // Default-argument entry point: bit 0 of the mask means params was not given
    static void navigateWith$default(ScreenNavigator navigator, ChangePinSuccessScreenExitParams params, int mask, Object superMarker) {
        // A non-null marker means a super call, which this helper cannot route, so it throws.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
        } else {
            if ((mask & 1) != 0) {
                params = null;
            }

            navigator.navigateWith(params);
        }
    }
}
