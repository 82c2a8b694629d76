/*
 * Resolves a NavigateUpListener from the Koin scope held by a ContactsJourneyViewModel. Each
 * invoke creates a view-model lazy for the fragment, with its store supplied by
 * ContactsScopeViewModelStoreProvider, and reads the view model. It then takes that view model's
 * scope and asks the scope for a NavigateUpListener, using the captured qualifier and parameter
 * supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactsScopeLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parameters;
    final Qualifier qualifier;

    public ContactsScopeLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @Nullable
    public final Object invoke() {
        ContactsScopeViewModelStoreProvider contactsScopeViewModelStoreProvider = new ContactsScopeViewModelStoreProvider(this.fragment);
        // The null factory producer leaves the fragment's default view-model factory in use. A new
        // lazy is built on every call, but it resolves through the same store, so repeated calls
        // reach the view model already held there.
        Scope scope = ((ContactsJourneyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel.class), contactsScopeViewModelStoreProvider, null).getValue()).getScope();
        // Koin resolves by the Kotlin class plus the qualifier. The parameter supplier is passed
        // through so the definition can receive its arguments.
        return scope.get(Reflection.getOrCreateKotlinClass(NavigateUpListener.class), this.qualifier, this.parameters);
    }
}
