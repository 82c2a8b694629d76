/*
 * Lazily resolves a ScopedDependency from the Koin scope held by an
 * AccountsAndTransactionsJourneyScopeImpl view model tied to a fragment. Each invoke builds a
 * FragmentOwnerProducer for the captured fragment, obtains the view model through
 * createViewModelLazy, and asks its scope for the dependency with the captured qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopedResolver extends Lambda implements Function0 {
    final Fragment $this_fragmentScopedViewModel;
    final InjectionQualifier $qualifier;
    final Function0 $parameters;

    public FragmentScopedResolver(Fragment $this_fragmentScopedViewModel, InjectionQualifier $qualifier, Function0 $params) {
        super(0);
        this.$this_fragmentScopedViewModel = $this_fragmentScopedViewModel;
        this.$qualifier = $qualifier;
        this.$parameters = $params;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this.$this_fragmentScopedViewModel);
        // FragmentOwnerProducer supplies the ViewModelStore and the null factory producer leaves
        // creation to the fragment's default factory; getValue creates or reuses the model at this
        // call, and the result must implement ScopedViewModel for the cast.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_fragmentScopedViewModel,
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        InjectionQualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Koin throws if no ScopedDependency definition matches the qualifier in this scope.
        return scope.get(Reflection.getOrCreateKotlinClass(ScopedDependency.class), qualifier, parameters);
    }
}
