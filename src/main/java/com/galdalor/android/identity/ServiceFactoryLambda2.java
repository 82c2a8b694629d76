/*
 * Koin definition of the SuspendResultProvider, built as a ServiceImpl over the AnalyticsClient
 * resolved from the same scope. Koin calls invoke, which passes the scope and the definition
 * parameters on to create.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactoryLambda2 extends Lambda<SuspendResultProvider> implements Function2<Scope, DefinitionParameters, SuspendResultProvider> {
    public static final ServiceFactoryLambda2 INSTANCE = new ServiceFactoryLambda2();

    public ServiceFactoryLambda2() {
        super(2);
    }

    @NotNull
    public final SuspendResultProvider create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The client is looked up by type alone, with no qualifier and no parameters. Each call
        // builds a new ServiceImpl, and the definition parameters are never read.
        return new ServiceImpl((AnalyticsClient) $this$factory.get(Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
    }

    @Override
    public SuspendResultProvider invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
