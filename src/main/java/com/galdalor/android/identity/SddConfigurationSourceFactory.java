/*
 * Koin definition that builds the shared SddConfigurationSource as an SddFlow, over the
 * SddClientApi and AccountOverviewUseCase found in the calling scope.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SddConfigurationSourceFactory extends Lambda implements Function2 {
    public static final SddConfigurationSourceFactory INSTANCE = new SddConfigurationSourceFactory();

    public SddConfigurationSourceFactory() {
        super(2);
    }

    @NotNull
    public final SddConfigurationSource create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Null arguments are rejected before any lookup, and the error names the parameter.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // These lookups carry no qualifier or parameters. IdentityModuleDefinition registers
        // neither type, so Koin fails here unless another module supplies them.
        return new SddFlow((SddClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
