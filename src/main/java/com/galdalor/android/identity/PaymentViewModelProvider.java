/*
 * Resolves a FormSelectToPartyNavigationAction for a fragment. It first looks the action up, under
 * the primary qualifier, in the scope of the fragment's PaymentJourneyScopeImpl view model. If
 * that lookup yields null, it builds the action through FormSelectToPartyActionInitializer with
 * the fallback qualifier.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource fallbackQualifier;
    final TextSource qualifier;

    public PaymentViewModelProvider(Fragment fragment, TextSource textSource, TextSource textSource1) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.fallbackQualifier = textSource1;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        TextSource textSource = this.qualifier;
        // The view model comes from a lazy whose store is supplied by
        // PaymentJourneyViewModelStoreProvider7 and is read at once. A null from getOrNull for
        // this class and qualifier leads to the fallback below.
        Object action = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), new PaymentJourneyViewModelStoreProvider7(fragment), null).getValue()).getScope().getOrNull(Reflection.getOrCreateKotlinClass(FormSelectToPartyNavigationAction.class), textSource, null);
        if (action == null) {
            Fragment fragment2 = this.fragment;
            TextSource textSource2 = this.fallbackQualifier;
            // LazyThreadSafetyMode.NONE is enough because this lazy is created, read at once on
            // the calling thread and then dropped. The null third argument goes to the initializer
            // unchanged.
            action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FormSelectToPartyActionInitializer(fragment2, textSource2, null)).getValue();
        }
        return action;
    }
}
