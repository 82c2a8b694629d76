/*
 * Supplies an AccountsUseCase for dependency injection. invoke receives a scope and parameters and
 * casts them, then create resolves a ProductSummaryApi from the scope and wraps it in a
 * DefaultAccountsUseCase. One static INSTANCE serves every call.
 */
package com.zaldedor.mobile;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.DefaultAccountsUseCase;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountsUseCaseDefinition extends Lambda implements Function2 {
    @NotNull
    public static final AccountsUseCaseDefinition INSTANCE;

    public AccountsUseCaseDefinition() {
        // The arity 2 given to Lambda matches the two arguments invoke takes.
        super(2);
    }

    @NotNull
    public final AccountsUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The string is only the name reported if scope is null. A null that passes the casts in
        // invoke fails here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the client comes from scope; the dispatcher keeps its default (IO). The
        // DefaultAccountsUseCase is returned under the AccountsUseCase interface.
        return new DefaultAccountsUseCase((ProductSummaryApi) scope.get(Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        INSTANCE = new AccountsUseCaseDefinition();
    }
}
