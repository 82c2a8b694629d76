/*
 * Resolves a ContactsJourneyViewModel for a fragment through Koin. It first obtains a
 * ContactsJourneyViewModel2 via createViewModelLazy with an owner producer built from the
 * fragment, takes that model's scope, and resolves the target class there with the captured
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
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

public final class FragmentViewModelFactory extends Lambda implements Function0 {
    final Fragment $this_sharedStateViewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public FragmentViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_sharedStateViewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        final Fragment fragment = this.$this_sharedStateViewModel;
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(fragment);
        // getValue is called at once, so the parent model is created or fetched before resolution;
        // the cast to ScopedViewModel is what exposes getScope.
        LazyViewModel lazyViewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_sharedStateViewModel, Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel2.class), ownerProducer, null).getValue();
        Scope scope = lazyViewModel.getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactsJourneyViewModel.class);
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The scope comes from the parent model, but the ViewModelStore passed along is the
        // fragment's own, checked non-null just above.
        return ScopeKt.resolveViewModel(scope, new ViewModelParams(viewModelClass, qualifier, parameters, null, viewModelStore, null, 40, null));
    }
}
