/*
 * Resolves a ScopedContactsViewModel from the Koin scope of the fragment's
 * ContactsJourneyViewModel2. The fragment, qualifier and parameters function are captured at
 * construction and used on each invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelProvider2 extends Lambda implements Function0 {
    final Fragment $this_viewModelOf;
    final Function0 $viewModelParameters;
    final TextSource $viewModelQualifier;

    public ScopedViewModelProvider2(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$this_viewModelOf = fragment;
        this.$viewModelQualifier = qualifier;
        this.$viewModelParameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The owner producer decides which ViewModelStore holds ContactsJourneyViewModel2, and so
        // which scope is used.
        ContactsJourneyViewModel2Owner ownerProducer = new ContactsJourneyViewModel2Owner(this.$this_viewModelOf);
        // The lazy is read at once, creating or fetching ContactsJourneyViewModel2, which is cast
        // to ScopedViewModel to reach its scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_viewModelOf, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), ownerProducer, null).getValue())
                .getScope();
        TextSource qualifier = this.$viewModelQualifier;
        Function0 parameters = this.$viewModelParameters;
        // The qualifier and parameters are passed to the scope's lookup unchanged.
        return scope.get(Reflection.getOrCreateKotlinClass(ScopedContactsViewModel.class), qualifier, parameters);
    }
}
