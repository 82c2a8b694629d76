/*
 * Supplies a ViewModelStore on demand. It walks up the fragment's parent chain to the nearest
 * AccountsAndTransactionsJourney and returns that ancestor's store, so view models created with it
 * are shared across the whole journey. When no such ancestor exists, it falls back to the
 * fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsJourneyStoreLookup extends Lambda implements Function0 {
   final Fragment fragment;

   public AccountsJourneyStoreLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parent = this.fragment.getParentFragment();

      Object journey;
      // The loop stops at the first matching ancestor, or leaves journey null once
      // getParentFragment runs out of parents.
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
      // With no journey ancestor, view models are scoped to this fragment alone rather than
      // failing.
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
