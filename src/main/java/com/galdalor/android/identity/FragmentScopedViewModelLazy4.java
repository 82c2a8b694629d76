/*
 * Zero-argument function that fetches a LocaleSelectorViewModel through Koin's
 * FragmentExtKt.getViewModel, using the captured fragment, qualifier and owner provider.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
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

public final class FragmentScopedViewModelLazy4 extends Lambda<LocaleSelectorViewModel> implements Function0<LocaleSelectorViewModel> {
    final Fragment fragment;

    final Qualifier scopeQualifier;

    /**
     * Never invoked here. It is only handed to getViewModel, which uses it to pick the
     * ViewModelStore that holds the instance.
     */
    final Function0 ownerProvider;

    public FragmentScopedViewModelLazy4(Fragment fragment, Qualifier qualifier, Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.scopeQualifier = qualifier;
        this.ownerProvider = ownerProvider;
    }

    /**
     * Each call goes back to Koin. The KClass built from LocaleSelectorViewModel.class tells Koin
     * which type to look up, and the returned object is cast to that type.
     */
    @Override
    @NotNull
    public final LocaleSelectorViewModel invoke() {
        // Koin 2 keeps the view model in the store the owner provider gives (the journey's).
        return (LocaleSelectorViewModel) FragmentExtKt.getViewModel(fragment, scopeQualifier, null, ownerProvider, Reflection.getOrCreateKotlinClass(LocaleSelectorViewModel.class), null);
    }
}
