/*
 * Supplies the ViewModelProvider.Factory for a fragment's lazily created view model. It prefers
 * the default factory of the store owner produced by the Lazy, and falls back to the fragment's
 * own default factory when that owner offers none.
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

public final class FragmentDefaultFactoryProvider extends Lambda implements Function0 {
    final Fragment $this_createViewModelLazy;
    final Lazy $storeOwnerProducer;

    public FragmentDefaultFactoryProvider(Fragment fragment, Lazy viewModelsKt$viewModels1) {
        super(0);
        this.$this_createViewModelLazy = fragment;
        this.$storeOwnerProducer = viewModelsKt$viewModels1;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // Reading the Lazy runs its producer the first time, so the store owner is obtained only
        // when a factory is asked for.
        ViewModelStoreOwner $this$viewModels$lambda$1 = ((ViewModelStoreOwner) this.$storeOwnerProducer.getValue());
        ViewModelProvider.Factory factory = null;
        if ($this$viewModels$lambda$1 instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) $this$viewModels$lambda$1;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // The owner's factory is used only when the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory; an owner of any other
        // type, or a null result, leads to the fragment's factory.
        if (!(hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
