package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ViewModelStore that scopes cards-management view models to the nearest journey
 * fragment.
 */
public final class CardsManagementViewModelStoreProvider extends LambdaBase implements NoArgFunction {
   final Fragment fragment;

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Walks up to the enclosing journey fragment, falling back to this fragment.
      Fragment parent = this.fragment.getParentFragment();
      // The search starts at the parent. If this fragment is itself the journey, the fallback
      // below yields the same store.
      while (parent != null && !(parent instanceof CardsManagementJourney)) {
         parent = parent.getParentFragment();
      }

      CardsManagementJourney journey = (CardsManagementJourney) parent;
      // Without a journey ancestor, view models live in this fragment's own store and are not
      // shared with sibling screens.
      Fragment scopeOwner = journey != null ? (Fragment) journey : this.fragment;
      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      NullSafety.checkValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }

   public CardsManagementViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
