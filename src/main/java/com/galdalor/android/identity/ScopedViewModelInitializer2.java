/*
 * Resolves a view model through a Koin scope owned by a scope view model. It uses the
 * upcoming-payments store provider for that scope view model and the fragment's own store for the
 * resolved model.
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

public final class ScopedViewModelInitializer2 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public ScopedViewModelInitializer2(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        // The scope-owning view model lives in the store this provider chooses, so its scope can
        // outlive this fragment's own store.
        UpcomingPaymentsViewModelStoreProvider storeProducer = new UpcomingPaymentsViewModelStoreProvider(fragment);
        // The lazy is created and read straight away, which creates the scope view model on first
        // use and reuses it after that.
        Scope scope = ((iz9) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ScopeViewModel.class), storeProducer, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModelClassRef.class);
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        // Throws if the fragment returns no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The qualifier and parameter supplier are passed through unchanged, and the resolved
        // model is stored in the fragment's own ViewModelStore rather than the scope's.
        return lhf.c(scope, new zak(viewModelClass, this.qualifier, this.parameters, null, viewModelStore, null, 40, null));
    }
}
