/*
 * Resolves a NearbyPlacesViewModel from a Koin scope. invoke first obtains a ScopedViewModel2 from
 * the store that PlacesViewModelStoreProvider picks for the fragment and reads the scope it
 * exposes. It then asks that scope for the NearbyPlacesViewModel, passing the captured qualifier
 * and parameters along with the fragment's own ViewModelStore, so the scope holder and the
 * resulting view model can live in different stores.
 */
package com.galdalor.android.identity;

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
import kotlin.reflect.KClass;

public final class ScopedViewModelProvider4 extends Lambda implements Function0 {

    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parametersProvider;

    public ScopedViewModelProvider4(Fragment fragment2, Qualifier qualifier2, Function0 function0) {
        super(0);
        fragment = fragment2;
        qualifier = qualifier2;
        parametersProvider = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        PlacesViewModelStoreProvider storeProvider = new PlacesViewModelStoreProvider(fragment);
        // The holder view model is cast to ScopeComponent, so ScopedViewModel2 must implement it
        // or the cast throws.
        Scope scope = ((ScopeComponent) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScopedViewModel2.class), storeProvider, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NearbyPlacesViewModel.class);
        // The fragment's own store is used here, unlike the store chosen for the scope holder
        // above.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeKt.getViewModel(scope, new ViewModelParams(viewModelClass, qualifier, parametersProvider, null, viewModelStore, null));
    }
}
