package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryLambda4 extends Lambda implements Function2 {

    final LazyHolder owner;

    public ViewModelFactoryLambda4(LazyHolder lazyHolder) {
        super(2);
        this.owner = lazyHolder;
    }

    @NotNull
    public final AccountTilesViewModel createViewModel(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The parameter names in these checks appear in the exception message when an argument is
        // null.
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The launch arguments are fetched again before each resolve and passed as the second
        // argument of every lookup.
        LoanMapper resolveLaunchArgs = FragmentScopeViewModel.resolveLaunchArgs(this.owner);
        DetailTileProvider detailTileProvider = (DetailTileProvider) scope2.resolve(Reflection.getOrCreateKotlinClass(DetailTileProvider.class), resolveLaunchArgs, null);
        LoanMapper resolveLaunchArgs2 = FragmentScopeViewModel.resolveLaunchArgs(this.owner);
        AccountsUseCase accountsUseCase = (AccountsUseCase) scope2.resolve(Reflection.getOrCreateKotlinClass(AccountsUseCase.class), resolveLaunchArgs2, null);
        LoanMapper resolveLaunchArgs3 = FragmentScopeViewModel.resolveLaunchArgs(this.owner);
        FinancialInstitutionsUseCase financialInstitutionsUseCase = (FinancialInstitutionsUseCase) scope2.resolve(Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), resolveLaunchArgs3, null);
        LoanMapper resolveLaunchArgs4 = FragmentScopeViewModel.resolveLaunchArgs(this.owner);
        AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration = (AccountsAndTransactionsConfiguration) scope2.resolve(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), resolveLaunchArgs4, null);
        LoanMapper resolveLaunchArgs5 = FragmentScopeViewModel.resolveLaunchArgs(this.owner);
        NetworkReader networkReader = (NetworkReader) scope2.resolve(Reflection.getOrCreateKotlinClass(NetworkReader.class), resolveLaunchArgs5, null);
        return new AccountTilesViewModel(detailTileProvider, accountsUseCase, financialInstitutionsUseCase, accountsAndTransactionsConfiguration, networkReader);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException before any dependency is resolved.
        return createViewModel((Scope2) obj, (ParametersHolder) obj2);
    }
}
