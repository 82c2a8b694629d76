/*
 * Resolves the PaymentCompleteNavigationAction for a fragment. It gets the PaymentJourneyScopeImpl
 * view model from the store given by PaymentScopeStoreProducer. It then asks that view model's
 * scope for the action, using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentCompleteNavigationLazy extends Lambda implements Function0 {
   final Fragment fragment;
   final TextSource qualifier;
   final Function0 parameters;

   public PaymentCompleteNavigationLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      PaymentScopeStoreProducer storeProducer = new PaymentScopeStoreProducer(this.fragment);
      // A new view-model lazy is built on every invoke, but the view model itself comes from the
      // store, so repeated calls reach the same scope while that store keeps it.
      return ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(PaymentCompleteNavigationAction.class), this.qualifier, this.parameters);
   }
}
