/*
 * Koin factory for Navigator4. It resolves launch arguments from the captured lazy value, wraps
 * the definition parameters in a ValueProvider8, and asks the scope for a Navigator4 with both. If
 * the scope returns nothing, it falls back to a NoOpNavigator.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ServiceFactory2 extends Lambda implements Function2 {
    final LazyValue lazyValue;

    public ServiceFactory2(LazyValue lazyValue) {
        super(2);
        this.lazyValue = lazyValue;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final Navigator4 create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        AccountDetailsState launchArgs = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyValue);
        ValueProvider8 provider = new ValueProvider8(parameters);
        Navigator4 navigator4 = (Navigator4) scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigator4.class), launchArgs, provider);
        // getOrNull returns null when no Navigator4 can be resolved. The NoOpNavigator fallback
        // means callers always receive a non-null navigator.
        if (navigator4 == null) {
            return new NoOpNavigator();
        }
        return navigator4;
    }
}
