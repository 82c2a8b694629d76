package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.session.inactivity.AppLifecycleObserver;

import org.jetbrains.annotations.NotNull;

public final class AppLifecycleObserverFactory extends LambdaBase implements BinaryFunction {
    public static final AppLifecycleObserverFactory a = new AppLifecycleObserverFactory();

    public AppLifecycleObserverFactory() {
        super(2);
    }

    @NotNull
    public final AppLifecycleObserver create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Requires an InactivityMonitor in the same scope, which AppModuleConfig registers
        // alongside this. Because both are Singles, the observer wraps the same monitor other
        // lookups receive.
        return new AppLifecycleObserver((InactivityMonitor) scope2.get(Reflection.getOrCreateKotlinClass(InactivityMonitor.class), null, null));
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
