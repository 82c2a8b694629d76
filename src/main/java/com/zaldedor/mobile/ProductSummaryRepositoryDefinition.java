/*
 * Builds an AccountOverviewUseCase from two scope lookups: a ProductSummaryApi chosen by the
 * arrangement client qualifier, and an InMemoryStorageComponent with no qualifier. Both go into an
 * AccountOverviewUseCaseImpl. invoke casts the raw arguments and delegates to create.
 */
package com.zaldedor.mobile;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.QualifierHolder;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCaseImpl;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductSummaryRepositoryDefinition extends Lambda implements Function2 {
    @NotNull
    public static final ProductSummaryRepositoryDefinition INSTANCE;

    public ProductSummaryRepositoryDefinition() {
        // Arity 2 for the Lambda base.
        super(2);
    }

    @NotNull
    public final AccountOverviewUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked, but neither lookup passes it on, so the third argument
        // of each get is null. The qualifier is fetched before the ProductSummaryApi lookup runs.
        Intrinsics.checkNotNullParameter(it, "it");
        // The ProductSummaryApi lookup passes the arrangement client qualifier as its second
        // argument, while the InMemoryStorageComponent lookup passes null. Keep that difference
        // when editing. The AccountOverviewUseCaseImpl is returned under its AccountOverviewUseCase
        // type.
        return new AccountOverviewUseCaseImpl((ProductSummaryApi) scope.get(Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), QualifierHolder.INSTANCE.getArrangementClientQualifier(), null), (InMemoryStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A null scope passes this cast and fails in the check in create instead.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Created once when the class initializes. The class has no fields to share.
        INSTANCE = new ProductSummaryRepositoryDefinition();
    }
}
