/*
 * Koin definition for DispatcherScope: it reuses a binding from the root scope, else builds one
 * with the no-argument constructor.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @NotNull
    public final DispatcherScope create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Queries the root scope rather than the scope passed in, so a binding made only in a
        // nested scope is not seen here.
        DispatcherScope dispatcherScope = (DispatcherScope) scope2.getKoin().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null);
        // getOrNull gives null rather than throwing, which is what makes this fallback reachable.
        if (dispatcherScope == null) {
            return new DispatcherScope();
        }
        return dispatcherScope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
