/*
 * Zero-argument provider that packs the owning PaymentFormFragment's payment data into Koin
 * DefinitionParameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda2 extends Lambda implements Function0 {

    final PaymentFormFragment owner;

    public ProviderLambda2(PaymentFormFragment paymentFormFragment) {
        super(0);

        owner = paymentFormFragment;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The data is read on each invoke, not at construction, so every resolution sees the
        // fragment's payment data as it is at that moment.
        return DefinitionParametersKt.parametersOf(PaymentFormFragment.accessPaymentData(owner));
    }
}
