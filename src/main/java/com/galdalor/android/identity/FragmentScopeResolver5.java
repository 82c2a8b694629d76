/*
 * A no-argument function that resolves a Navigator4 from the Koin scope of an
 * AccountsAndTransactionsJourneyScopeImpl view model. Each invoke gets that view model through a
 * lazy bound to the fragment and a ViewModelStoreProducer, then asks its scope for Navigator4 with
 * the stored qualifier and parameters factory.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver5 extends Lambda implements Function0 {

    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parametersFactory;

    public FragmentScopeResolver5(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parametersFactory = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        ViewModelStoreProducer producer = new ViewModelStoreProducer(fragment);
        // A new lazy is created and read at once on each call. The view model store returns the
        // existing model after the first creation, and the result is cast to ScopedViewModel to
        // reach its scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), producer, null).getValue()).getScope();
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parametersFactory;
        return scope.get(Reflection.getOrCreateKotlinClass(Navigator4.class), textSource, function0);
    }
}
