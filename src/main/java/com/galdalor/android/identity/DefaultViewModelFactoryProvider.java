/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models. It prefers the default
 * factory of the store owner produced by the lazy value, and falls back to the fragment's own
 * default factory.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider
extends Lambda
implements Function0 {
    final Fragment fragment;
    final Lazy ownerProducer;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = lazyValue;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        // Reading the lazy value resolves the owner on first use and reuses it afterwards.
        ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) this.ownerProducer.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)viewModelStoreOwner : null;
        // The fragment's factory is used when the owner has no default factory, or when it returns
        // null.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment's default factory is null, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
