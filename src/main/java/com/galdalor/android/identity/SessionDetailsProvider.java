/*
 * Produces the drawable icon resource from the strings for an out-of-band authentication session
 * screen, fetching them through the static getStringsForScreen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionDetailsProvider extends Lambda implements Function0 {
    final OutOfBandAuthSessionDetailsScreen screen;

    public SessionDetailsProvider(OutOfBandAuthSessionDetailsScreen outOfBandAuthSessionDetailsScreen) {
        super(0);
        this.screen = outOfBandAuthSessionDetailsScreen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        // The strings are fetched on every invoke and not cached, so the current screen
        // configuration is used.
        return OutOfBandAuthSessionDetailsScreen.getStringsForScreen(this.screen).getDrawable();
    }
}
