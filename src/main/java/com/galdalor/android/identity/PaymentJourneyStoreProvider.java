/*
 * Lets a fragment's view models share a store with the nearest PaymentJourney ancestor, so screens
 * within one payment journey see the same instances. The lookup runs again on each invocation.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public PaymentJourneyStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Use the store of the closest enclosing journey, or the fragment's own store if there is none
      Fragment parent;
      // The loop has an empty body. Its header climbs parent by parent until it finds a
      // PaymentJourney or reaches null.
      for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PaymentJourney); parent = parent.getParentFragment()) {
      }

      // Safe by construction: after the loop, parent is either null or a PaymentJourney.
      Fragment scopeOwner = (PaymentJourney)parent;
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
