/*
 * Deferred lookup of a ContactsConfiguration for a fragment. On invoke, it obtains the fragment's
 * ContactsJourneyViewModel2 through the androidx view-model lazy and casts it to ScopedViewModel.
 * It then resolves the configuration from that view model's Koin scope, using the captured
 * qualifier and parameters supplier.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver4 extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentScopeResolver4(Fragment fragment, TextSource scopeIdentifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = scopeIdentifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ScopeOwnerResolver createViewModelLazy = new ScopeOwnerResolver(this.fragment);
        Fragment fragment = this.fragment;
        // getValue runs at once, so each invocation creates or fetches the view model from the
        // owner that ScopeOwnerResolver supplies before the scope lookup.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), createViewModelLazy, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(ContactsConfiguration.class), this.qualifier, this.parameters);
    }
}
