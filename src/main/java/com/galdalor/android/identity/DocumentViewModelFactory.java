/*
 * Koin definition function that builds a DocumentViewModel. invoke casts its two arguments to a
 * Scope and DefinitionParameters and passes them to create. create takes the launch args from the
 * first parameter and resolves a LoanRepository and a DispatcherScope2 from the scope, each with a
 * qualifier derived from the lazily held holder.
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

public final class DocumentViewModelFactory extends Lambda implements Function2 {

    /**
     * Passed to resolveLaunchArgs on every create call, once for each dependency looked up.
     */
    final Lazy scope;

    public DocumentViewModelFactory(Lazy lazyHolder) {
        super(2);
        this.scope = lazyHolder;
    }

    @NotNull
    public final DocumentViewModel create(@NotNull Scope viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Callers must pass LoanDocumentViewerScreenEntryArgs as the first definition parameter,
        // or this cast fails.
        LoanDocumentViewerScreenEntryArgs launchArgs = (LoanDocumentViewerScreenEntryArgs) it.get(0);
        LaunchArgsQualifier repositoryQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.scope);
        LoanRepository repository = (LoanRepository) viewModel.get(
                Reflection.getOrCreateKotlinClass(LoanRepository.class), repositoryQualifier, null);
        // The qualifier is resolved again rather than reused, so each lookup uses what
        // resolveLaunchArgs returns at that moment.
        LaunchArgsQualifier dispatcherQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.scope);
        DispatcherScope2 dispatcherScope = (DispatcherScope2) viewModel.get(
                Reflection.getOrCreateKotlinClass(DispatcherScope2.class), dispatcherQualifier, null);
        return new DocumentViewModel(launchArgs, repository, dispatcherScope);
    }

    @Override
    public Object invoke(Object viewModel, Object params) {
        return create((Scope) viewModel, (DefinitionParameters) params);
    }
}
