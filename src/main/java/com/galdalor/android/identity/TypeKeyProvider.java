/*
 * Builds Koin definition parameters for the captured PaymentFormFragment on each call: its payment
 * data first, then its config, both read through synthetic accessors. A consumer reading by index
 * gets payment data at 0 and config at 1.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeKeyProvider extends Lambda implements Function0 {
    final PaymentFormFragment this$0;

    public TypeKeyProvider(PaymentFormFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(PaymentFormFragment.access$getPaymentData$p(this.this$0), PaymentFormFragment.access$getConfig$p(this.this$0));
    }
}
