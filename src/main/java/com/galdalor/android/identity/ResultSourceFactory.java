/*
 * Koin definition that builds the shared ResultSource as an SddSetupRepository, from the
 * SddClientApi, AccountOverviewUseCase and SddSetupResponseMapper found in the scope.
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

public final class ResultSourceFactory extends Lambda implements Function2 {
    public static final ResultSourceFactory INSTANCE = new ResultSourceFactory();

    public ResultSourceFactory() {
        super(2);
    }

    @NotNull
    public final ResultSource create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving SddSetupResponseMapper may build it and its own mapper chain, so the first
        // request for ResultSource can construct several beans. ActionInvokerFactory also asks for
        // this bean.
        return new SddSetupRepository((SddClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null), (SddSetupResponseMapper) $this$single.get(Reflection.getOrCreateKotlinClass(SddSetupResponseMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments and forwards them to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
