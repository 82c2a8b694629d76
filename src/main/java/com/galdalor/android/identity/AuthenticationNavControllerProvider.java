/*
 * Supplies Koin definition parameters that carry the navigation controller of the authentication
 * journey's host, for definitions that need to navigate.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationNavControllerProvider extends Lambda implements Function0 {
    final AuthenticationJourney journey;

    public AuthenticationNavControllerProvider(AuthenticationJourney authenticationJourney) {
        super(0);
        this.journey = authenticationJourney;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The host is fetched through the journey's static accessor on every call, so the
        // controller comes from whichever host the journey holds at that moment.
        return DefinitionParametersKt.parametersOf(AuthenticationJourney.getHost(this.journey).getNavController());
    }
}
