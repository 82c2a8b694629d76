/*
 * Koin factory function taking a scope and parameters and returning a new EmptySuspendingCallback
 * on every call. KoinModuleDefinition registers the shared INSTANCE as the SuspendResultProvider
 * factory when no remote-config configuration is given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FallbackFactoryLambda extends Lambda<SuspendResultProvider> implements Function2<Scope, DefinitionParameters, SuspendResultProvider> {
    public static final FallbackFactoryLambda INSTANCE = new FallbackFactoryLambda();

    public FallbackFactoryLambda() {
        // The arity 2 matches the Function2 interface this class implements.
        super(2);
    }

    @NotNull
    public final SuspendResultProvider create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are only null-checked. Neither one affects the result.
        return new EmptySuspendingCallback();
    }

    @Override
    public SuspendResultProvider invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
