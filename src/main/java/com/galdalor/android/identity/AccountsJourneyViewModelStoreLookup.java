/*
 * Resolves the ViewModelStore to use for this fragment's view models. It climbs getParentFragment
 * until it meets an AccountsAndTransactionsJourney and takes that journey's store, so sibling
 * screens inside one journey see the same view model instances. A fragment outside any journey
 * gets its own store instead.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsJourneyViewModelStoreLookup extends Lambda implements Function0 {
   final Fragment fragment;

   public AccountsJourneyViewModelStoreLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parent = this.fragment.getParentFragment();

      Object journey;
      // Each pass moves one level up the tree; the first ancestor that is a journey wins, even if
      // more distant journeys exist above it.
      while(true) {
         if (parent != null) {
            if (!(parent instanceof AccountsAndTransactionsJourney)) {
               parent = parent.getParentFragment();
               continue;
            }

            journey = parent;
            break;
         }

         journey = null;
         break;
      }

      Fragment scopeOwner = (AccountsAndTransactionsJourney)journey;
      // The fallback keeps the lookup working when the fragment is hosted outside the journey.
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
