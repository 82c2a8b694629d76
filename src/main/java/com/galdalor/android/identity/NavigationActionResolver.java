/*
 * Resolves an AddContactCompleteNavigationAction for a fragment, first from the scope held by its
 * PaymentJourneyScopeImpl view model using the main qualifier. When that lookup finds nothing, a
 * FallbackResolver built with the fallback qualifier supplies the result instead.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.AddContactCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationActionResolver extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final TextSource fallbackQualifier;

    public NavigationActionResolver(Fragment fragment, TextSource qualifier, TextSource fallbackQualifier) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.fallbackQualifier = fallbackQualifier;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        TextSource qualifier = this.qualifier;
        PaymentJourneyViewModelStoreProvider8 storeProducer = new PaymentJourneyViewModelStoreProvider8(fragment);
        // The view model lazy is built and read at once, so each invoke gets (or creates) the view
        // model from the store that PaymentJourneyViewModelStoreProvider8 gives for this fragment.
        // The null factory producer means the fragment's default factory is used.
        Object scopedViewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, null).getValue();
        // A missing definition for this class and qualifier yields null rather than a value. That
        // null is what sends control to the fallback branch below.
        Object result = ((ScopedViewModel) scopedViewModel).getScope().getOrNull(Reflection.getOrCreateKotlinClass(AddContactCompleteNavigationAction.class), qualifier, null);
        if (result == null) {
            // Falls back to resolving the action with the fallback qualifier
            Fragment fallbackFragment = this.fragment;
            TextSource fallback = this.fallbackQualifier;
            // The fallback is wrapped in an unsynchronized lazy and read straight away, so
            // FallbackResolver runs once per invoke and its value, not the Lazy, is returned.
            result = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FallbackResolver(fallbackFragment, fallback, null)).getValue();
        }

        return result;
    }
}
