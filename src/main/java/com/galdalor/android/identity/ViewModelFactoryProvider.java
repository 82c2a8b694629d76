/*
 * Zero-argument Kotlin function that defers a ViewModel lookup: it holds the store owner, class
 * key, Koin qualifier and factory, and invoke passes all four to ibk.b and returns its result.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Qualifier extras;
    final Function0 factory;
    final KClass key;
    final ViewModelStoreOwner owner;

    public ViewModelFactoryProvider(ViewModelStoreOwner owner, KClass key, Qualifier extras, Function0 factory) {
        super(0);
        this.owner = owner;
        this.key = key;
        this.extras = extras;
        this.factory = factory;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Nothing is cached: every invoke calls ibk.b again with the same four values.
        return ibk.b(owner, key, extras, factory);
    }
}
