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

/**
 * Builds the locale selector view model from the parent journey's scope, but keeps it in this
 * fragment's own store.
 */
public final class FragmentScopedViewModelLazy4 extends Lambda implements Function0 {
    final Fragment fragment;

    final Qualifier scopeQualifier;

    final Function0 ownerProvider;

    public FragmentScopedViewModelLazy4(Fragment fragment, Qualifier qualifier, Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.scopeQualifier = qualifier;
        this.ownerProvider = ownerProvider;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ParentJourneyViewModelStore3 parentFragmentStore = new ParentJourneyViewModelStore3(fragment);
        // Dependencies resolve from the scope of the shared JourneyScopeViewModel, held in the
        // store that ParentJourneyViewModelStore3 supplies.
        Scope parentScope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), parentFragmentStore, null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LocaleSelectorViewModel.class);
        Qualifier qualifier = scopeQualifier;
        Function0 provider = ownerProvider;
        // The view model lives and is cleared with this fragment, not with the parent journey.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeKt.getViewModel(parentScope, new ViewModelParams(viewModelClass, qualifier, provider, null, viewModelStore, null, 40, null));
    }
}
