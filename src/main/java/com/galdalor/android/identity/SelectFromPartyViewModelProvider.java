/*
 * Zero-argument supplier of a SelectFromPartyNavigationAction for a fragment. It first obtains the
 * PaymentJourneyScopeImpl view model through a store lookup built from the fragment. It then asks
 * that view model's scope for the action under the captured qualifier. When none is registered, it
 * builds one through SelectFromPartyProvider using the second qualifier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectFromPartyViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    /**
     * A Qualifier, despite its name; it is only handed to SelectFromPartyProvider for the
     * fallback.
     */
    final Qualifier parameters;

    public SelectFromPartyViewModelProvider(Fragment fragment, Qualifier qualifier, Qualifier parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @NotNull
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        PaymentJourneyViewModelStoreLookup storeLookup = new PaymentJourneyViewModelStoreLookup(fragment);
        // The view-model lazy is created and read on every invoke, and its value is cast to
        // ScopeHolder, so PaymentJourneyScopeImpl must implement that type or ClassCastException
        // follows. getOrNull returns null instead of throwing when nothing matches.
        Object selectFromPartyNavigationAction = ((ScopeHolder) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeLookup, null)
                .getValue()).getScope().getOrNull(Reflection.getOrCreateKotlinClass(SelectFromPartyNavigationAction.class), qualifier, null);
        if (selectFromPartyNavigationAction == null) {
            Fragment fragment2 = this.fragment;
            Qualifier parameters = this.parameters;
            // LazyThreadSafetyMode.NONE adds no locking. The lazy is read immediately and then
            // discarded, so the provider runs once on this call only.
            selectFromPartyNavigationAction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SelectFromPartyProvider(fragment2, parameters, null)).getValue();
        }
        return selectFromPartyNavigationAction;
    }
}
