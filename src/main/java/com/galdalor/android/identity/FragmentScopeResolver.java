/*
 * A no-argument Kotlin function object that resolves a TutorialStateStore from the Koin scope held
 * by the fragment's PocketsJourneyScopeImpl view model. Each invoke wraps the fragment in a new
 * FragmentViewModelStoreOwner and obtains the view model through createViewModelLazy. It then
 * reads the view model's scope and asks it for TutorialStateStore with the stored qualifier and
 * parameters provider.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver extends Lambda implements Function0 {

    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parametersProvider;

    public FragmentScopeResolver(Fragment fragment, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final Object invoke() {
        FragmentViewModelStoreOwner viewModelStoreOwner = new FragmentViewModelStoreOwner(fragment);
        // getValue is called at once, so the view model is created or fetched on every invoke. The
        // null factory producer leaves androidx's default factory in charge, and the cast throws
        // unless the view model is a ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(
            fragment,
            Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class),
            viewModelStoreOwner,
            null
        ).getValue()).getScope();
        return scope.get(Reflection.getOrCreateKotlinClass(TutorialStateStore.class), qualifier, parametersProvider);
    }
}
