/*
 * Lazily resolves a DismissCallback2 from the Koin scope of the fragment's
 * QuickActionItemsViewModel2, using the given qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public FragmentViewModelLazy(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(this.fragment);
        Fragment fragment = this.fragment;
        // A fresh lazy is built on each call, but getValue reads the view model from the store
        // that the producer supplies. The null factory producer makes AndroidX use the fragment's
        // default view model factory.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(QuickActionItemsViewModel2.class), storeProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(DismissCallback2.class), this.qualifier, this.parameters);
    }
}
