package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ViewModelStore, so fragments inside the same PaymentJourney share view models.
 * Outside any journey, the fragment uses its own store.
 */
public final class PaymentJourneyViewModelStoreProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public PaymentJourneyViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // walk up to the closest enclosing PaymentJourney, falling back to this fragment
      Fragment parentFragment = this.fragment.getParentFragment();
      // The nearest ancestor wins, so nested journeys resolve to the innermost one.
      while (parentFragment != null && !(parentFragment instanceof PaymentJourney)) {
         parentFragment = parentFragment.getParentFragment();
      }

      Fragment scopeOwner = (PaymentJourney) parentFragment;
      ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
      Intrinsics.o(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
