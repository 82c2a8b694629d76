/*
 * Builds an AccountTilesViewModel for a Koin viewModel definition, as a two-argument Kotlin
 * function. invoke casts its arguments to the scope and the definition parameters. createViewModel
 * then fetches five dependencies from that scope: the detail tile provider, accounts use case,
 * financial institutions use case, journey configuration and network reader. Each lookup passes as
 * scope.get's second argument a value that
 * AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs derives from the captured Lazy. The
 * view model is constructed from those five objects in that order.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.NetworkReader;

import kotlin.Lazy;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryLambda4 extends Lambda implements Function2 {

    final Lazy owner;

    public ViewModelFactoryLambda4(Lazy lazyHolder) {
        super(2);
        this.owner = lazyHolder;
    }

    @NotNull
    public final AccountTilesViewModel createViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The messages name Koin's receiver and lambda parameter; a null here throws before any
        // lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // resolveLaunchArgs is called again before every lookup rather than once, so each get
        // receives its own freshly derived value.
        LoanMapper resolveLaunchArgs = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner);
        DetailTileProvider detailTileProvider = (DetailTileProvider) scope2.get(Reflection.getOrCreateKotlinClass(DetailTileProvider.class), resolveLaunchArgs, null);
        LoanMapper resolveLaunchArgs2 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner);
        AccountsUseCase accountsUseCase = (AccountsUseCase) scope2.get(Reflection.getOrCreateKotlinClass(AccountsUseCase.class), resolveLaunchArgs2, null);
        LoanMapper resolveLaunchArgs3 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner);
        FinancialInstitutionsUseCase financialInstitutionsUseCase = (FinancialInstitutionsUseCase) scope2.get(Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), resolveLaunchArgs3, null);
        LoanMapper resolveLaunchArgs4 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner);
        AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration = (AccountsAndTransactionsConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), resolveLaunchArgs4, null);
        LoanMapper resolveLaunchArgs5 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner);
        NetworkReader networkReader = (NetworkReader) scope2.get(Reflection.getOrCreateKotlinClass(NetworkReader.class), resolveLaunchArgs5, null);
        // The constructor arguments follow the lookup order; swapping lookups would not change
        // that order.
        return new AccountTilesViewModel(detailTileProvider, accountsUseCase, financialInstitutionsUseCase, accountsAndTransactionsConfiguration, networkReader);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail the casts with a ClassCastException before createViewModel
        // runs.
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
