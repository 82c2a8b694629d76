/*
 * Chooses which ViewModelStore a fragment's view models live in: the store of the nearest
 * enclosing CardsManagementJourney if there is one, otherwise the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public ViewModelStoreOwnerProvider3(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // The search starts at the parent and climbs upward. For a fragment inside a screen inside a
      // journey, two steps reach the journey.
      Fragment scopeOwner = this.fragment.getParentFragment();

      while(scopeOwner != null) {
         if (scopeOwner instanceof CardsManagementJourney) {
            break;
         }

         scopeOwner = scopeOwner.getParentFragment();
      }

      Fragment journey = (CardsManagementJourney)scopeOwner;
      // With no journey ancestor, scopeOwner ends up null, so the fragment's own store is used.
      if (journey == null) {
         journey = this.fragment;
      }

      ViewModelStore viewModelStore = journey.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
