/*
 * When invoked as a no-argument function, returns a ContactsUseCase from the scope of a
 * ContactsJourneyViewModel2 tied to the captured fragment. Each invoke builds a new lazy
 * view-model holder backed by a ContactsViewModelStoreProvider for the fragment and reads its
 * value. It then asks that view model's Koin scope for ContactsUseCase with the captured qualifier
 * and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public FragmentScopeProvider(Fragment $this_inject, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.fragment = $this_inject;
        this.qualifier = $qualifier;
        this.parameters = $parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ContactsViewModelStoreProvider storeProvider = new ContactsViewModelStoreProvider(this.fragment);
        // getValue is read immediately, so the lazy holder only serves to create or fetch the view
        // model from the store the provider supplies.
        ScopedViewModel viewModel = (ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(
            this.fragment, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class),
            storeProvider, null).getValue();
        return viewModel.getScope().get(
            Reflection.getOrCreateKotlinClass(ContactsUseCase.class),
            this.qualifier, this.parameters);
    }
}
