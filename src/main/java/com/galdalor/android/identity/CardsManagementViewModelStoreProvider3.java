/*
 * Supplies a ViewModelStore each time it is invoked. It climbs the parent-fragment chain to the
 * closest CardsManagementJourney and uses that fragment's store, so view models are shared across
 * the journey, or it uses the fragment's own store when no journey encloses it.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public CardsManagementViewModelStoreProvider3(Fragment $fragment) {
      super(0);
      this.fragment = $fragment;
   }
   
   final Fragment fragment;
   
   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parentFragment;
      // Walk up to the nearest enclosing journey fragment, if any.
      for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
              && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {}
      // The loop stops only at null or at a journey instance, so this cast cannot fail.
      Fragment scopeOwner = (CardsManagementJourney) parentFragment;
      
      ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
      
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
