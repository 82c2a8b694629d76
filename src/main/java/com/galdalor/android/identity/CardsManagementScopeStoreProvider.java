/*
 * Supplies the ViewModelStore to scope view models to: the store of the nearest enclosing
 * CardsManagementJourney, or the fragment's own store when no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CardsManagementScopeStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Walks up to the enclosing journey fragment, falling back to this fragment.
      Fragment parent = this.fragment.getParentFragment();
      // Stops at the first ancestor that is a CardsManagementJourney; if none is found the walk
      // ends at null.
      while (parent != null && !(parent instanceof CardsManagementJourney)) {
         parent = parent.getParentFragment();
      }

      // Casting null gives null here, which selects the fallback on the next line.
      CardsManagementJourney journey = (CardsManagementJourney) parent;
      Fragment scopeOwner = journey != null ? (Fragment) journey : this.fragment;
      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      // The store comes from the platform API, so a null value fails here with a named message
      // instead of later.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }

   public CardsManagementScopeStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
