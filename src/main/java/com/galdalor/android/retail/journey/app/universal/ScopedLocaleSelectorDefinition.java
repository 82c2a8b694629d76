/*
 * Forwards the locale selector configuration into the ModuleScopeMarker scope. UniversalModule
 * registers this only when the journeys supply a locale selector function, and it always registers
 * a root factory for the same type alongside it. The value resolved inside that scope is therefore
 * the value the root factory builds.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.LocaleSelectorConfiguration;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Scoped LocaleSelectorConfiguration for ModuleScopeMarker. It returns whatever the root scope
 * resolves, reached through the Koin scope registry.
 */
public final class ScopedLocaleSelectorDefinition extends Lambda implements Function2 {
    public static final ScopedLocaleSelectorDefinition INSTANCE = new ScopedLocaleSelectorDefinition();

    @NotNull
    public final LocaleSelectorConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution is by type only, with no qualifier. It succeeds because the same registration
        // branch in UniversalModule always adds the root factory for LocaleSelectorConfiguration.
        return (LocaleSelectorConfiguration) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    public ScopedLocaleSelectorDefinition() {
        super(2);
    }

}
