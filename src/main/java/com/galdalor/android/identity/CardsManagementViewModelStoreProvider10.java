/*
 * Supplies the ViewModelStore that scopes view models for a fragment inside the cards-management
 * journey. Every fragment below the same journey gets that journey's store and so shares its view
 * models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider10 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public CardsManagementViewModelStoreProvider10(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Use the nearest CardsManagementJourney ancestor as scope owner, else this fragment.
      Fragment parent;
      // The loop body is empty because the condition does the walk. It starts at the parent, so
      // the fragment itself is never tested, and it stops at the first CardsManagementJourney or
      // at null past the root.
      for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof CardsManagementJourney); parent = parent.getParentFragment()) {
      }

      Fragment journey = (CardsManagementJourney)parent;
      parent = journey;
      // With no journey ancestor, the fragment's own store is used, so its view models are tied to
      // that fragment alone.
      if (journey == null) {
         parent = this.fragment;
      }

      ViewModelStore viewModelStore = parent.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
