/*
 * Koin definition function that builds an AppLifecycleObserver from the InactivityMonitor resolved
 * in the same scope. AppModuleConfig registers the shared instance a as a single.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.app.common.session.inactivity.AppLifecycleObserver;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppLifecycleObserverFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this one shared instance serves every registration.
     */
    public static final AppLifecycleObserverFactory a = new AppLifecycleObserverFactory();

    public AppLifecycleObserverFactory() {
        super(2);
    }

    @NotNull
    public final AppLifecycleObserver create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scope.get fails if no InactivityMonitor is defined. AppModuleConfig adds the monitor and
        // this observer together, so the monitor exists whenever this definition does.
        return new AppLifecycleObserver((InactivityMonitor) scope.get(Reflection.getOrCreateKotlinClass(InactivityMonitor.class), null, null));
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
