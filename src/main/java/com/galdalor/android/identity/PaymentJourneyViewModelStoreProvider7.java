/*
 * Supplies the ViewModelStore for a fragment inside a payment journey, so view models resolved
 * through it live in the nearest PaymentJourney ancestor's store. Each invocation walks the
 * hierarchy again and so uses the parents present at call time.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider7 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment $this_paymentJourneyViewModelStoreProvider;

   public PaymentJourneyViewModelStoreProvider7(Fragment $this_paymentJourneyViewModelStoreProvider) {
      super(0);
      this.$this_paymentJourneyViewModelStoreProvider = $this_paymentJourneyViewModelStoreProvider;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Walk up the parent fragments until the enclosing PaymentJourney is found.
      Fragment parentFragment = this.$this_paymentJourneyViewModelStoreProvider.getParentFragment();
      while (parentFragment != null && !(parentFragment instanceof PaymentJourney)) {
         parentFragment = parentFragment.getParentFragment();
      }

      Fragment scopeOwner = parentFragment;
      // When no ancestor is a PaymentJourney, including when the fragment has no parent, the
      // fragment's own store is used. The fragment itself is never tested, because the walk starts
      // at its parent.
      if (scopeOwner == null) {
         scopeOwner = this.$this_paymentJourneyViewModelStoreProvider;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
