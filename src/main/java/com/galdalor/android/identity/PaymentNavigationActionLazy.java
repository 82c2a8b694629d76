/*
 * Zero-argument function that resolves a PaymentOptionSelectedNavigationAction for a fragment. It
 * first looks it up with the scope qualifier in the Koin scope held by the PaymentJourneyScopeImpl
 * view model, whose store comes from PaymentScopeStoreProvider. Only when that lookup returns null
 * does it resolve through FallbackNavigationActionProvider with the fallback qualifier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.PaymentOptionSelectedNavigationAction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentNavigationActionLazy extends Lambda implements Function0 {

   /**
    * Fragment that owns the view-model lookup and is also passed to the fallback provider.
    */
   final Fragment this_safeParams;

   final Qualifier $scopeQualifier;

   final Qualifier $fallbackQualifier;

   @Override
   @NotNull
   public final Object invoke() {
      // A new view-model lazy is built on each invoke. The store chosen by
      // PaymentScopeStoreProvider decides which existing PaymentJourneyScopeImpl instance, if any,
      // is reused.
      Lazy scope$delegate = FragmentViewModelLazyKt.createViewModelLazy(this.this_safeParams, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), new PaymentScopeStoreProvider(this.this_safeParams), null);
      // getOrNull returns null instead of throwing when nothing matches, which is what lets the
      // fallback branch run.
      Object action = ((LazyViewModel)scope$delegate.getValue()).getScope().getOrNull(Reflection.getOrCreateKotlinClass(PaymentOptionSelectedNavigationAction.class), this.$scopeQualifier, null);
      if (action == null) {
         // nothing in the payment scope: resolve through the fallback qualifier
         action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FallbackNavigationActionProvider(this.this_safeParams, this.$fallbackQualifier, null)).getValue();
      }
      return action;
   }

   public PaymentNavigationActionLazy(Fragment fragment, Qualifier scopeQualifier, Qualifier fallbackQualifier) {
      super(0);
      this.this_safeParams = fragment;
      this.$scopeQualifier = scopeQualifier;
      this.$fallbackQualifier = fallbackQualifier;
   }
}
