/*
 * Resolves the navigation action for when the user is unauthorized during a payment. It looks
 * first in the payment journey's Koin scope, under the given qualifier. If nothing is found there,
 * a fallback lambda resolves it with a second qualifier.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserUnauthorizedActionResolver extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource scopeQualifier;
    final TextSource fallbackQualifier;

    public UserUnauthorizedActionResolver(Fragment fragment, TextSource textSource, TextSource textSource2) {
        super(0);
        this.fragment = fragment;
        this.scopeQualifier = textSource;
        this.fallbackQualifier = textSource2;
    }

    // Looks the action up in the payment journey scope; falls back to a lazily resolved one.
    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        TextSource scopeQualifier = this.scopeQualifier;
        // The journey scope view model is created against this store, so it is the same one that
        // other fragments using that store see.
        PaymentJourneyViewModelStoreProvider store = new PaymentJourneyViewModelStoreProvider(fragment);
        // getOrNull returns null instead of throwing when no action is registered under the
        // qualifier, which lets the fallback run.
        Object action = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), store, null)
                .getValue()).getScope().getOrNull(Reflection.getOrCreateKotlinClass(UserUnauthorizedNavigationAction.class), scopeQualifier, null);
        if (action == null) {
            Fragment fallbackFragment = this.fragment;
            TextSource fallbackQualifier = this.fallbackQualifier;
            // The lazy is read straight away, so the fallback is resolved on the spot and not
            // deferred. Thread-safety mode NONE adds no locking.
            action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserUnauthorizedActionFallback(fallbackFragment, fallbackQualifier, null)).getValue();
        }
        return action;
    }
}
