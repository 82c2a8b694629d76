/*
 * Supplies the ViewModelStore that scopes view models for a fragment in the payment journey. It
 * uses the store of the nearest PaymentJourney ancestor, or the fragment's own store when there is
 * none, so fragments under one journey share their view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider6 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public PaymentJourneyViewModelStoreProvider6(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      // Use the nearest PaymentJourney ancestor as scope owner, else this fragment.
      Fragment parent;
      // The walk starts at the parent, so the fragment itself becomes owner only through the
      // fallback. The empty body is deliberate, since the condition advances the walk.
      for (parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PaymentJourney); parent = parent.getParentFragment()) {
      }

      Fragment scopeOwner = (PaymentJourney)parent;
      if (scopeOwner == null) {
         scopeOwner = this.fragment;
      }

      ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
      // Throws NullPointerException if the chosen fragment returns a null store.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
