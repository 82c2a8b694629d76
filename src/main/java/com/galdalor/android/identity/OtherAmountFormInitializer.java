/*
 * Resolves the OtherAmountFormNavigationAction for a fragment from the Koin scope of the
 * PaymentJourneyScopeImpl view model, whose store comes from PaymentViewModelStoreProvider5. If
 * the scope holds no such action under the first qualifier, a producer given the fallback
 * qualifier supplies the result instead.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.OtherAmountFormNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtherAmountFormInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final TextSource fallbackQualifier;

    public OtherAmountFormInitializer(Fragment fragment, TextSource qualifier, TextSource fallbackQualifier) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.fallbackQualifier = fallbackQualifier;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        TextSource textSource = this.qualifier;
        PaymentViewModelStoreProvider5 storeProvider = new PaymentViewModelStoreProvider5(fragment);
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProvider, null).getValue()).getScope();
        // getOrNull returns null rather than throwing when nothing is bound for this type and
        // qualifier, and that null is what sends control to the fallback path.
        Object action = scope.getOrNull(Reflection.getOrCreateKotlinClass(OtherAmountFormNavigationAction.class), textSource, null);
        if (action == null) {
            TextSource fallback = this.fallbackQualifier;
            // The lazy is created and read at once, so it wraps a single producer call and nothing
            // is cached between invokes.
            return LazyKt.lazy(LazyThreadSafetyMode.NONE, new OtherAmountFormActionProducer(fragment, fallback, null)).getValue();
        }
        return action;
    }
}
