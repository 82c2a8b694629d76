package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.identity.QualifierHolder;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCaseImpl;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes AccountOverviewUseCaseImpl through the AccountOverviewUseCase type. It reads the product
 * summary client registered under the arrangement client qualifier and the in-memory storage.
 */
public final class AccountOverviewLoaderDefinition extends Lambda implements Function2 {
    public static final AccountOverviewLoaderDefinition INSTANCE = new AccountOverviewLoaderDefinition();

    public AccountOverviewLoaderDefinition() {
        super(2);
    }

    @NotNull
    public final AccountOverviewUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups happen on each call; a mismatched result type throws ClassCastException.
        return new AccountOverviewUseCaseImpl((ProductSummaryApi) scope.get(Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), QualifierHolder.INSTANCE.getArrangementClientQualifier(), null), (InMemoryStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
