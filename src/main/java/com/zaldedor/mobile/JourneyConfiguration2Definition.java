/*
 * Answers each request with the screens IdentityScreens.instance builds, so the configuration
 * comes from that shared instance rather than from the scope or the parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.IdentityScreens;
import com.galdalor.android.identity.JourneyConfiguration2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the registration journey's JourneyConfiguration2, with the app's screens from
 * IdentityScreens.
 */
public final class JourneyConfiguration2Definition extends Lambda<JourneyConfiguration2> implements Function2<Scope, DefinitionParameters, JourneyConfiguration2> {
    public static final JourneyConfiguration2Definition INSTANCE = new JourneyConfiguration2Definition();

    public JourneyConfiguration2Definition() {
        super(2);
    }

    @NotNull
    @Override
    public JourneyConfiguration2 invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Nothing is cached here; buildScreens runs each time the container invokes this
        // definition.
        return IdentityScreens.instance.buildScreens();
    }
}
