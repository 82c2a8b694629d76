/*
 * Lazy lookup of a SelectContactNavigationAction for a fragment.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.SelectContactNavigationAction;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectContactScopeLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource parameters;
    final TextSource qualifier;

    public SelectContactScopeLazy(Fragment fragment2, TextSource qualifier, TextSource parameters) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Looks the action up in the payment journey scope and falls back to a lazily created one.
    @Override
    @NotNull
    public final Object invoke() {
        Fragment hostFragment = this.fragment;
        TextSource qualifier = this.qualifier;
        // The store producer decides which ViewModelStore backs the scoped view model, and so
        // which payment journey scope is searched.
        ViewModelStoreOwnerLambda storeProducer = new ViewModelStoreOwnerLambda(hostFragment);
        Object navigationAction = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(hostFragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, null)
                .getValue()).getScope().getOrNull(Reflection.getOrCreateKotlinClass(SelectContactNavigationAction.class), qualifier, null);
        if (navigationAction == null) {
            Fragment fallbackFragment = this.fragment;
            TextSource parameters = this.parameters;
            // The fallback uses a new unsynchronized Lazy on each call and reads it at once, so
            // nothing is cached between invocations. Only this path uses the stored parameters.
            navigationAction = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SelectContactFallbackInitializer(fallbackFragment, parameters, null)).getValue();
        }
        return navigationAction;
    }
}
