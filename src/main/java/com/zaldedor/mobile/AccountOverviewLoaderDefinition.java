package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes GetActivationDataUseCaseImpl through the GetActivationDataUseCase type and depends only on
 * AccountOverviewUseCase.
 */
public final class AccountOverviewLoaderDefinition extends Lambda implements Function2 {
    public static final AccountOverviewLoaderDefinition INSTANCE = new AccountOverviewLoaderDefinition();

    public AccountOverviewLoaderDefinition() {
        super(2);
    }

    @NotNull
    public final GetActivationDataUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up one AccountOverviewUseCase from scope on each call and wraps it in a new
        // GetActivationDataUseCaseImpl. A mismatched result type throws ClassCastException.
        return new GetActivationDataUseCaseImpl((AccountOverviewUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
