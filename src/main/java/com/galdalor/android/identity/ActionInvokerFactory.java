/*
 * Koin definition that builds the shared ActionInvoker as an SddConfigurationRepositoryImpl. It
 * pulls its SddClientApi, AccountOverviewUseCase and ResultSource from the scope it runs in, and
 * IdentityModuleDefinition registers INSTANCE as a single.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActionInvokerFactory extends Lambda implements Function2 {
    /**
     * One instance is enough, because create keeps nothing between calls.
     */
    public static final ActionInvokerFactory INSTANCE = new ActionInvokerFactory();

    public ActionInvokerFactory() {
        super(2);
    }

    @NotNull
    public final ActionInvoker create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters. ResultSource is itself a single built by
        // ResultSourceFactory, so this call may construct it and its mapper chain first.
        return new SddConfigurationRepositoryImpl((SddClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null), (ResultSource) $this$single.get(Reflection.getOrCreateKotlinClass(ResultSource.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
