/*
 * Lazily resolves a ResultListener7 from the Koin scope held by a journey-level view model. When
 * invoked, it obtains the AccountsAndTransactionsJourneyScopeImpl view model from the store given
 * by JourneyViewModelStoreProvider19 for the captured fragment, takes that view model's scope, and
 * asks the scope for the listener with the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopedViewModelProvider5
extends Lambda
implements Function0 {
    final Fragment $this_fragmentScopedViewModel;
    final TextSource $qualifier;
    final Function0 $parameters;

    public FragmentScopedViewModelProvider5(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.$this_fragmentScopedViewModel = fragment;
        this.$qualifier = textSource;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        JourneyViewModelStoreProvider19 storeProvider = new JourneyViewModelStoreProvider19(this.$this_fragmentScopedViewModel);
        // createViewModelLazy with a null factory producer uses the fragment's default factory.
        // getValue returns the view model already in that store when one exists, so repeated
        // invocations reach the same scope instead of creating new ones.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_fragmentScopedViewModel, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeProvider, null).getValue())
                .getScope();
        TextSource qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The qualifier and the parameters supplier are passed through unchanged, so Koin picks
        // the definition and its constructor arguments from them.
        return scope.get(Reflection.getOrCreateKotlinClass(ResultListener7.class), qualifier, parameters);
    }
}
