/*
 * Supplies the ViewModelStore that view models are scoped to. It climbs the parent-fragment chain
 * to the nearest AccountsAndTransactionsJourney and uses that journey's store, so fragments under
 * one journey share view models. It falls back to the fragment's own store when no ancestor is a
 * journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public JourneyViewModelStoreLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @NotNull
   public final ViewModelStore invoke() {
      Fragment next;
      Fragment parent;
      // walk up to the enclosing journey, if there is one
      for(parent = this.fragment.getParentFragment(); parent != null; parent = next) {
         next = parent;
         if (parent instanceof AccountsAndTransactionsJourney) {
            break;
         }

         next = parent.getParentFragment();
      }

      // The fragment itself is never tested, only its ancestors. When none of them matches, the
      // loop ends with parent null, the cast gives null, and the fallback branch is taken.
      AccountsAndTransactionsJourney journey = (AccountsAndTransactionsJourney)parent;
      if (journey != null) {
         parent = (Fragment)journey;
      } else {
         parent = this.fragment;
      }

      ViewModelStore store = parent.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
      return store;
   }
}
