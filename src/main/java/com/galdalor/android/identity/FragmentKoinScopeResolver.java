/*
 * A no-argument function object that gets a ScopedViewModel through the fragment's view-model
 * lazy, then resolves a Store from that view model's Koin scope with the stored qualifier and
 * parameters.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FragmentKoinScopeResolver
extends Lambda
implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentKoinScopeResolver(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The view model is keyed by UserProfileModule's class and kept in the store that
        // UserProfileViewModelStoreProvider4 supplies. Passing null as the factory producer leaves
        // the default factory in use, and the result must be a ScopedViewModel or the cast throws.
        Scope scope2 = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), new UserProfileViewModelStoreProvider4(this.fragment), null).getValue()).getScope();
        return scope2.get(Reflection.getOrCreateKotlinClass(Store.class), this.qualifier, this.parameters);
    }
}
