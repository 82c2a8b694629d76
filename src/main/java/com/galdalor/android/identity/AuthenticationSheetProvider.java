/*
 * Supplies a TextColor on demand as a zero-argument Kotlin function: each invoke reads the
 * authentication journey's context and passes it, with two values taken from the journey, to
 * IdentityHelpersKt.resolveDrawableTintDefault, whose result it returns.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationSheetProvider extends Lambda implements Function0 {
    final AuthenticationJourney journey;

    public AuthenticationSheetProvider(AuthenticationJourney authenticationJourney) {
        super(0);
        this.journey = authenticationJourney;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        Context requireContext = this.journey.requireContext();
        // Fails with an exception if the journey gives back a null context, before the helper is
        // called.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return IdentityHelpersKt.resolveDrawableTintDefault(requireContext, AuthenticationJourney.a0(this.journey), AuthenticationJourney.b0(this.journey), null, 8, null);
    }
}
