/*
 * Koin definition that builds the shared KeyLookup as an SddAccountOverviewRepository2, from the
 * SddClientApi, AccountOverviewUseCase and OwnAccountRemoteMapper resolved in the scope.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import com.zaldedor.mobile.sdd.domain.mapper.ownaccount.OwnAccountRemoteMapper;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SddClientServiceFactory extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one INSTANCE can serve any container.
     */
    public static final SddClientServiceFactory INSTANCE = new SddClientServiceFactory();

    public SddClientServiceFactory() {
        super(2);
    }

    @NotNull
    public final KeyLookup create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // OwnAccountRemoteMapper comes from the single registered in IdentityModuleDefinition, and
        // another module has to supply the other two types. Passing a null qualifier and null
        // parameters picks each type's default definition.
        return new SddAccountOverviewRepository2((SddClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null), (OwnAccountRemoteMapper) $this$single.get(Reflection.getOrCreateKotlinClass(OwnAccountRemoteMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts the generic arguments and delegates to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
