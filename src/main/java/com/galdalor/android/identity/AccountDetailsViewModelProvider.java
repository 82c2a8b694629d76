/*
 * Resolves the account details view model from a Koin journey scope. Each invoke first gets the
 * scope-holding view model for the accounts-and-transactions journey from the store that
 * JourneyOwnerStoreProvider chooses for the fragment. It then asks that scope for an
 * AccountDetailsViewModel, using the captured qualifier and parameters, and keeps it in the
 * fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AccountDetailsViewModelProvider extends Lambda<AccountDetailsViewModel> implements Function0<AccountDetailsViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public AccountDetailsViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final AccountDetailsViewModel invoke() {
        Fragment owningFragment = this.fragment;
        JourneyOwnerStoreProvider ownerStoreProvider = new JourneyOwnerStoreProvider(owningFragment);
        // With a null factory the default view-model factory is used. A view model already held in
        // that owner store is reused rather than recreated, so everything sharing that owner gets
        // the same scope.
        Scope journeyScope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), ownerStoreProvider, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class);
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Unlike the journey scope, the account details view model is kept in this fragment's own
        // store, so its lifetime follows that store.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return (AccountDetailsViewModel) (ScopeExtKt.getViewModel(journeyScope, new ViewModelParameter(viewModelClass, qualifier, parameters, null, viewModelStore, null)));
    }
}
