/*
 * Supplies the passcode auth screen's config as a no-argument function: each invoke builds a
 * config factory from the held screen's configuration, then creates a fresh config from that
 * screen's config input.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeAuthViewModelFactory2 extends Lambda implements Function0 {
    final PasscodeAuthScreen screen;

    public PasscodeAuthViewModelFactory2(PasscodeAuthScreen screen) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final PasscodeAuthScreenConfig invoke() {
        return new PasscodeAuthScreenConfigFactory(this.screen.getScreenConfiguration()).create(PasscodeAuthScreen.getConfigInput(this.screen));
    }
}
