/*
 * Supplies the ViewModelStore to use for a fragment's view models. It takes the store of the
 * nearest enclosing AccountsAndTransactionsJourney fragment, or the fragment's own store when no
 * ancestor is one. View models from this store are shared by every fragment nested under the same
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

public final class JourneyViewModelStoreProvider18 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public JourneyViewModelStoreProvider18(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Object parentFragment;
      // The search starts at the parent, so the fragment itself is never chosen as the journey.
      // The loop stops at the first match or when the parent chain ends in null.
      for(parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney); parentFragment = ((Fragment)parentFragment).getParentFragment()) {
      }

      AccountsAndTransactionsJourney journey = (AccountsAndTransactionsJourney)parentFragment;
      Fragment scopeOwner = journey;
      // For example, a fragment whose ancestors include no journey ends the loop at null and falls
      // back to its own store.
      if (journey == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
