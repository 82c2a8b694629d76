/*
 * Supplies a Boolean on demand by asking the authentication journey's configured boolean source
 * for its value in the journey's context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationCheck extends Lambda implements Function0 {
    final AuthenticationJourney journey;

    public AuthenticationCheck(AuthenticationJourney authenticationJourney) {
        super(0);
        this.journey = authenticationJourney;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        BooleanValueSource booleanValueSource = this.journey.getComponent().getConfiguration().getBooleanSource();
        // The context and the source are read again on every call rather than cached, so each call
        // uses the journey's current ones.
        Context requireContext = this.journey.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return booleanValueSource.getValue(requireContext);
    }
}
