/*
 * Koin definition that supplies a ClockProvider, reusing one bound in the root scope or else
 * wrapping the system clock in the default time zone.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.time.Clock;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClockDefinition extends Lambda implements Function2 {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @NotNull
    public final ClockProvider create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The lookup goes to the root scope, not the scope passed in, so a provider bound at the
        // top level wins over the default.
        ClockProvider clockProvider = (ClockProvider) scope.getKoin().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null);
        // With no root binding, getOrNull yields null instead of throwing, and a fresh
        // ClockProvider is built on this call.
        if (clockProvider == null) {
            Clock systemDefaultZone = Clock.systemDefaultZone();
            return new ClockProvider(systemDefaultZone);
        }
        return clockProvider;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
