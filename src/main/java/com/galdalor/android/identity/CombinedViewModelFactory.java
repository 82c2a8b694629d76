/*
 * Builds an AccountDetailsViewModel when invoked with a Koin scope and its definition parameters.
 * Almost every dependency is looked up with the value
 * AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs derives from the held Lazy. The only
 * exception is the institutions use case, which wraps that value in QualifierFactory.qualifierOf.
 * Required parts use get, and optional parts use getOrNull and may be null.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CombinedViewModelFactory extends Lambda implements Function2 {
    /**
     * The Lazy passed to resolveLaunchArgs before each lookup, so all lookups share the same
     * launch arguments.
     */
    final Lazy lazyHolder;

    public CombinedViewModelFactory(Lazy lazyHolder) {
        super(2);
        this.lazyHolder = lazyHolder;
    }

    @NotNull
    public final AccountDetailsViewModel createViewModel(@NotNull Scope viewModel, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        AppConfiguration appConfiguration = (AppConfiguration) viewModel.get(Reflection.getOrCreateKotlinClass(AppConfiguration.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null);
        // The caller must pass an AccountDetailsParams as parameter 0, or this cast fails.
        AccountDetailsParams param = (AccountDetailsParams) parametersHolder.get(0);
        // The loan source is optional and reaches the view model as null when the scope has no
        // definition for it.
        Object L = viewModel.getOrNull(Reflection.getOrCreateKotlinClass(LoanSource.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null);
        LoanRepository loanRepository = null;
        // The loan repository is looked up only if the features flag or the configuration's own
        // loans flag is on, and otherwise stays null. Each check resolves AppConfiguration from
        // the scope again instead of reusing the value read above.
        if (((AppConfiguration) viewModel.get(Reflection.getOrCreateKotlinClass(AppConfiguration.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null)).getFeatures().isLoansEnabled()) {
            loanRepository = (LoanRepository) viewModel.getOrNull(Reflection.getOrCreateKotlinClass(LoanRepository.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null);
        }
        else if (((AppConfiguration) viewModel.get(Reflection.getOrCreateKotlinClass(AppConfiguration.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null)).isLoansEnabled()) {
            loanRepository = (LoanRepository) viewModel.getOrNull(Reflection.getOrCreateKotlinClass(LoanRepository.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null);
        }
        // Unlike the other lookups, this one uses the QualifierFactory qualifier, so a definition
        // registered under the raw launch arguments would not match it.
        Object t = viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), QualifierFactory.qualifierOf(AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder)), null);
        Object t2 = viewModel.get(Reflection.getOrCreateKotlinClass(NetworkReader.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder), null);
        return new AccountDetailsViewModel(appConfiguration, param, (LoanSource) L, loanRepository, (FinancialInstitutionsUseCase) t, (NetworkReader) t2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the two arguments to Scope and DefinitionParameters, so any other argument types
        // throw ClassCastException.
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
