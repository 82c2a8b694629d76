/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model as a zero-argument Kotlin
 * function. The lazy owner is resolved only inside invoke, not at construction, so creating this
 * object does not create the owner.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $viewModelOwner;

    public FragmentViewModelFactoryProvider(Fragment fragment, Lazy lazyHolder) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.$this_viewModels = fragment;
        this.$viewModelOwner = lazyHolder;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // Prefers the owner's default factory and falls back to the fragment's.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$viewModelOwner.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here.
        // An owner whose default factory is null reaches the same fallback below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory fragmentFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // This throws if the fragment returns null, so invoke always returns a non-null factory or
        // throws.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}
