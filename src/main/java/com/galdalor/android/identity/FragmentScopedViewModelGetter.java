/*
 * Deferred lookup of the pockets view model. When invoked, it obtains the PocketsJourneyScopeImpl
 * view model for the fragment, takes its Koin scope, and resolves PocketsViewModel there with the
 * captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedViewModelGetter extends Lambda implements Function0 {

    final Function0 parameters;
    final Fragment fragment;
    final TextSource qualifier;

    public FragmentScopedViewModelGetter(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The journey scope lives in a view model owned by the fragment; the result is resolved from that scope.
        PocketsViewModelStoreProvider2 provider = new PocketsViewModelStoreProvider2(fragment);
        // The lazy is created and read at once on every call, so the scope holder always comes
        // from the store that the provider supplies at that moment.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PocketsJourneyScopeImpl.class), provider, null).getValue()).getScope();
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The qualifier and the parameters function are passed to Koin exactly as captured; the
        // parameters function is not called here.
        return scope.get(Reflection.getOrCreateKotlinClass(PocketsViewModel.class), qualifier, parameters);
    }
}
