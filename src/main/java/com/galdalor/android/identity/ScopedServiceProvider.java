/*
 * Resolves a ContactsJourneyService from the Koin scope of the contacts journey. Each invoke gets
 * the journey view model from the store that ContactsJourneyOwnerStoreProvider chooses for the
 * fragment and reads its scope. It then asks that scope for the service with the captured
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedServiceProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public ScopedServiceProvider(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ContactsJourneyOwnerStoreProvider ownerStoreProvider = new ContactsJourneyOwnerStoreProvider(this.fragment);
        // With a null factory the default view-model factory is used, and a view model already in
        // that store is reused, so repeated calls share one scope.
        Scope scope = ((ScopeHolder) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), ownerStoreProvider, null).getValue()).getScope();
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The service is looked up on every call; whether it is new or shared depends on how the
        // scope defines it.
        return scope.get(Reflection.getOrCreateKotlinClass(ContactsJourneyService.class), qualifier, parameters);
    }
}
