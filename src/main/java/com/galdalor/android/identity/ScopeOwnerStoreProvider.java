/*
 * Supplies the ViewModelStore for a fragment's view models. It uses the store of the nearest
 * CardsManagementJourney ancestor when one exists, so view models are shared by all fragments
 * inside that journey; otherwise it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public ScopeOwnerStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Walks up to the closest CardsManagementJourney parent, if any
      Fragment fragmentParent;
      // The loop body is empty because the update clause does the walking. It stops at null or at
      // the first match, and it starts from the parent, so the fragment itself is never picked as
      // the journey.
      for (fragmentParent = this.fragment.getParentFragment(); fragmentParent != null && !(fragmentParent instanceof CardsManagementJourney); fragmentParent = fragmentParent.getParentFragment()) {
      }

      CardsManagementJourney journey;
      if (fragmentParent instanceof CardsManagementJourney) {
         journey = (CardsManagementJourney) fragmentParent;
      } else {
         journey = null;
      }

      Fragment scopeOwner;
      // With no journey ancestor, the store falls back to this fragment, which scopes the view
      // models to it alone.
      if (journey != null) {
         scopeOwner = journey;
      } else {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
