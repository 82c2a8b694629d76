/*
 * Koin definition function that supplies an InactivityTimeoutController as the InactivityMonitor.
 * AppModuleConfig registers its shared instance a as a single, and only when an
 * InactivityConfiguration exists.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionTimerFactory extends Lambda implements Function2 {
    public static final SessionTimerFactory a = new SessionTimerFactory();

    public SessionTimerFactory() {
        super(2);
    }

    @NotNull
    public final InactivityMonitor create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Neither the scope nor the parameters are used, so the controller gets no injected
        // dependencies. As a single, the one built here is the instance
        // AppLifecycleObserverFactory receives.
        return new InactivityTimeoutController();
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
