/*
 * Produces the AccountsDashboardViewModel for a fragment through Koin. invoke looks up the
 * journey-scope view model, whose store owner comes from JourneyOwnerStoreProvider, and takes that
 * view model's Koin Scope. It then resolves the dashboard view model from that scope with the
 * stored qualifier and parameters producer. The dashboard view model itself is kept in the
 * fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider3 extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parametersProducer;
    final Qualifier viewModelQualifier;

    public FragmentViewModelProvider3(Fragment fragment, Qualifier textSource, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.viewModelQualifier = textSource;
        this.parametersProducer = parametersProducer;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModel invoke() {
        // The journey scope view model is obtained first, and AccountsDashboardViewModel is then resolved
        // from that scope.
        Fragment fragment = this.fragment;
        JourneyOwnerStoreProvider storeOwnerProducer = new JourneyOwnerStoreProvider(fragment);
        // Calling getValue on the lazy creates or retrieves the journey view model at once, and
        // the cast to ScopedViewModel is what gives access to its Koin scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), storeOwnerProducer, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountsDashboardViewModel.class);
        Qualifier textSource = this.viewModelQualifier;
        Function0 function0 = this.parametersProducer;
        // Using the fragment's store ties the dashboard view model to this fragment, while the
        // scope it is resolved from belongs to the journey view model's owner.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(viewModelClass, textSource, function0, null, viewModelStore, null));
    }
}
