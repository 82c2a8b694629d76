/*
 * Koin definition lambda that builds a PagingViewModel. It reads a transactions type and a product
 * from the call's parameters and resolves four dependencies from the scope, using qualifiers
 * derived from the captured JourneyScope, so each journey gets its own configuration, repository,
 * entry store and checkable.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PagingViewModelFactory extends Lambda implements Function2 {
    final JourneyScope $this_viewModel;

    public PagingViewModelFactory(JourneyScope journeyScope) {
        super(2);
        this.$this_viewModel = journeyScope;
    }

    @NotNull
    public final PagingViewModel createViewModel(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters parameters) {
        // Parameter 0 must be the transactions type String; a wrong type throws ClassCastException.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        String transactionsType = (String) parameters.get(0);
        // Parameter 1 must be a Product; the parameters are read by position, so passing them in
        // the wrong order fails with a ClassCastException.
        Product product = (Product) parameters.get(1);
        Qualifier configurationQualifier = ScopeQualifiers.forScope(this.$this_viewModel);
        // The null third argument passes no definition parameters to the nested lookup; Koin fails
        // the whole creation if no definition matches the class and the qualifier.
        AccountsAndTransactionsConfiguration configuration = (AccountsAndTransactionsConfiguration) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), configurationQualifier, null);
        Qualifier repositoryQualifier = ScopeQualifiers.forScope(this.$this_viewModel);
        AccountsRepository accountRepository = (AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), repositoryQualifier, null);
        // The entry store alone uses an instance qualifier that wraps the scope qualifier, so it
        // resolves a different definition key than the other three lookups.
        JourneyInstanceQualifier instanceQualifier = InstanceQualifiers.of(ScopeQualifiers.forScope(this.$this_viewModel));
        EntryStore entryStore = (EntryStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EntryStore.class), instanceQualifier, null);
        Qualifier checkableQualifier = ScopeQualifiers.forScope(this.$this_viewModel);
        Checkable2 checkable = (Checkable2) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Checkable2.class), checkableQualifier, null);
        // The constructor argument order here must match PagingViewModel's parameters: the two
        // call parameters first, then the four resolved dependencies.
        return new PagingViewModel(transactionsType, product, configuration, accountRepository, entryStore, checkable);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge for Function2: the first argument must be a Scope and the second a
        // DefinitionParameters, or the cast throws.
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
