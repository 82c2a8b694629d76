/*
 * A zero-argument lambda that captures a fragment, a qualifier and a parameters function, and
 * looks up a configuration from a view-model-held Koin scope whenever it is invoked. Nothing is
 * cached here, so each invoke repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider12 extends Lambda implements Function0 {
    final Fragment $this_viewModelLazy;
    final Function0 $parameters$delegate;
    final TextSource $qualifier$delegate;

    public FragmentViewModelProvider12(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.$this_viewModelLazy = fragment;
        this.$qualifier$delegate = textSource;
        this.$parameters$delegate = function0;
    }

    /**
     * Each call resolves AccountsAndTransactionsJourneyScopeImpl through the fragment and looks up
     * AccountsAndTransactionsConfiguration in its scope, using the captured qualifier and
     * parameters.
     */
    @Override
    @NotNull
    public final Object invoke() {
        // The provider wraps the fragment and is passed as the store producer. The null factory
        // producer leaves the fragment's default factory in place.
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this.$this_viewModelLazy);
        // getValue creates the view model in the store or reuses the one already there. If it is
        // not a ScopedViewModel, the cast throws ClassCastException.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_viewModelLazy, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProvider, null).getValue())
                .getScope();
        TextSource qualifier = this.$qualifier$delegate;
        Function0 parameters = this.$parameters$delegate;
        // The qualifier and parameters are read from the fields at call time and handed to Koin
        // unchanged.
        return scope.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier, parameters);
    }
}
