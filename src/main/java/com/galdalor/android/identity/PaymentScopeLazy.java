/*
 * Lazy supplier for a Fragment that fetches the payment-journey ViewModel through
 * createViewModelLazy, with PaymentScopeOwnerProducer as its store owner. It then resolves
 * PaymentScheduleState from that ViewModel's Koin scope using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentScopeLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;

    public PaymentScopeLazy(Fragment fragment2, TextSource textSource, Function0 function0) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    final Function0 parameters;

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment2 = this.fragment;
        PaymentScopeOwnerProducer ownerProducer = new PaymentScopeOwnerProducer(fragment2);
        // The result is returned untyped as Object; a missing definition makes Koin's get throw
        // instead of returning null.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment2, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(PaymentScheduleState.class), this.qualifier, this.parameters);
    }
}
