/*
 * Supplies the ViewModelProvider.Factory for a fragment's lazily created view model. invoke
 * resolves the store owner from the lazy and prefers that owner's own default factory. Otherwise
 * it falls back to the fragment's default factory.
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

public final class FragmentViewModelFactory3 extends Lambda implements Function0 {
   final Fragment $this_viewModels;
   final Lazy ownerProvider;

   public FragmentViewModelFactory3(Fragment fragment, Lazy ownerProvider) {
      super(0);
      this.$this_viewModels = fragment;
      this.ownerProvider = ownerProvider;
   }

   @Override
   @NotNull
   public final ViewModelProvider.Factory invoke() {
      // Reading the lazy here makes it produce the owner on the first invoke.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerProvider.getValue());
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      ViewModelProvider.Factory factory;
      // Two cases reach the fallback: the owner does not implement
      // HasDefaultViewModelProviderFactory, or it does but returns null. For example, an owner
      // that only implements ViewModelStoreOwner always yields the fragment's factory.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      }

      // A null factory from the fallback throws here instead of being returned.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
