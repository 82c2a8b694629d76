/*
 * Supplies the ViewModelStore for a fragment's view models. The store belongs to the nearest
 * ancestor that is a CardsManagementJourney, so screens nested anywhere inside one journey share
 * view model instances. When there is no such ancestor, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsJourneyViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment $this_cardsManagementJourneyViewModel;

   public CardsJourneyViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.$this_cardsManagementJourneyViewModel = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parent = this.$this_cardsManagementJourneyViewModel.getParentFragment();

      // walk up to the nearest enclosing journey, falling back to the fragment itself
      Fragment candidate;
      // The search starts from the parent, so the fragment itself is never matched even if it is a
      // journey. The empty loop stops at the first match, or at null once it passes the root
      // fragment.
      for(candidate = parent; candidate != null && !(candidate instanceof CardsManagementJourney); candidate = candidate.getParentFragment()) {
      }

      Fragment scopeOwner = (CardsManagementJourney)candidate;
      if (scopeOwner == null) {
         scopeOwner = this.$this_cardsManagementJourneyViewModel;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
