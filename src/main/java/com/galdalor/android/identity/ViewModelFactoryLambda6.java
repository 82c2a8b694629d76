/*
 * Supplies the ViewModelProvider.Factory for view models whose store owner comes from a lazy
 * value. It prefers the owner's own default factory and otherwise falls back to the fragment's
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

public final class ViewModelFactoryLambda6 extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy viewModelLazyOwner;

    public ViewModelFactoryLambda6(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazyOwner = lazyValue;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // Reading the lazy here forces the owner to be resolved. The cast throws if the lazy holds
        // something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner access$viewModels$lambda_1 = (ViewModelStoreOwner) this.viewModelLazyOwner.getValue();
        ViewModelProvider.Factory factory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves this null and
        // falls through to the fragment.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = access$viewModels$lambda_1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) access$viewModels$lambda_1 : null;
        // True only when the owner gave a non-null factory, which is returned. A null factory also
        // falls through.
        if (!(hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        // Fallback, for example for a plain ViewModelStoreOwner; the check throws if the fragment
        // returned null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
