/*
 * Function object returning the ViewModelStore that view models for the given fragment should use:
 * the store of its nearest enclosing AccountsAndTransactionsJourney ancestor, otherwise the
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

public final class JourneyViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public JourneyViewModelStoreProvider3(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parent = this.fragment.getParentFragment();

      // walk up to the closest enclosing journey fragment
      AccountsAndTransactionsJourney journey;
      // The search starts at the direct parent and climbs one level per iteration; if the direct
      // parent is already the journey, the loop ends before its body runs.
      for(journey = parent instanceof AccountsAndTransactionsJourney ? (AccountsAndTransactionsJourney)parent : null; parent != null && journey == null; journey = parent instanceof AccountsAndTransactionsJourney ? (AccountsAndTransactionsJourney)parent : null) {
         parent = parent.getParentFragment();
      }

      Fragment scopeOwner;
      if (journey != null) {
         scopeOwner = journey;
      } else {
         scopeOwner = this.fragment;
      }

      // The owner is looked up on every invoke, so the result depends on the fragment hierarchy at
      // call time.
      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
