/*
 * Provides a ViewModelProvider.Factory for a fragment's view models. It prefers the default
 * factory of the store owner produced by the captured Lazy, and falls back to the fragment's own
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

public final class FragmentViewModelFactoryLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy viewModelOwner;

    public FragmentViewModelFactoryLazy(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = lazyValue;
    }

    @Override
    public final @NotNull ViewModelProvider.Factory invoke() {
        // getValue resolves the owner on the first call of this function, not at construction. The
        // cast throws if the Lazy yields something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.viewModelOwner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The fallback applies when the owner offers no default factory, for example a plain
        // ViewModelStoreOwner, or when its factory is null.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
