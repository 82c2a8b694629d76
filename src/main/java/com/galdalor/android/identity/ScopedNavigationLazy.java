/*
 * Resolves the action to run when a payment completes. It first gets the payment journey's view
 * model, using a store provider built from the fragment. It then asks that view model's Koin scope
 * for a PaymentCompleteNavigationAction under the navigation qualifier. If the scope has none, it
 * falls back to a lookup with the fallback qualifier.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedNavigationLazy extends Lambda implements Function0 {
    final Fragment $fragment;
    final TextSource $fallbackQualifier;
    final TextSource $navigationQualifier;

    public ScopedNavigationLazy(Fragment fragment, TextSource textSource, TextSource textSource2) {
        super(0);
        this.$fragment = fragment;
        this.$navigationQualifier = textSource;
        this.$fallbackQualifier = textSource2;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.$fragment;
        TextSource textSource = this.$navigationQualifier;
        FragmentViewModelStoreProvider fragmentViewModelStoreProvider = new FragmentViewModelStoreProvider(fragment);
        // A null factory producer makes createViewModelLazy use the store owner's default factory.
        // getValue creates the view model, or reuses an existing one, in the store that
        // FragmentViewModelStoreProvider returns.
        ScopedViewModel scopedViewModel = (ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), fragmentViewModelStoreProvider, null).getValue();
        Object paymentCompleteNavigationAction = scopedViewModel.getScope().getOrNull(Reflection.getOrCreateKotlinClass(PaymentCompleteNavigationAction.class), textSource, null);
        if (paymentCompleteNavigationAction == null) {
            // not provided by the journey scope, resolve it with the fallback qualifier
            paymentCompleteNavigationAction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NavigationActionLookup(this.$fragment, this.$fallbackQualifier, null)).getValue();
        }
        return paymentCompleteNavigationAction;
    }
}
