/*
 * Resolves a NavigationListener3 for a fragment from a Koin scope on each invoke: it gets the
 * fragment's ContactsJourneyViewModel2 through a view-model lazy backed by a store producer for
 * that fragment, takes that view model's scope, and asks it for the listener.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider8 extends Lambda implements Function0 {
    final Function0 $parametersProvider;
    final TextSource $qualifier;
    final Fragment $this_scopedActivityNavigationListener;

    public FragmentScopeProvider8(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.$this_scopedActivityNavigationListener = fragment;
        this.$qualifier = textSource;
        this.$parametersProvider = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentStoreProducer storeProducer = new FragmentStoreProducer(this.$this_scopedActivityNavigationListener);
        // The value from getValue is cast to ScopedViewModel, so the view model for that class
        // must implement it or the cast fails.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_scopedActivityNavigationListener, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), storeProducer, null).getValue()).getScope();
        TextSource textSource = this.$qualifier;
        Function0 function0 = this.$parametersProvider;
        // The qualifier and parameter supplier are passed through as given; the supplier goes to
        // the scope and is not invoked here.
        return scope.get(Reflection.getOrCreateKotlinClass(NavigationListener3.class), textSource, function0);
    }
}
