/*
 * Single-argument Kotlin lambda that sets up the amount field of a payment form: it gives the
 * field a translated title and the AmountValidator2 validation step.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.AmountInput;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountInputConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every form.
     */
    public static final AmountInputConfigurator INSTANCE = new AmountInputConfigurator();

    public AmountInputConfigurator() {
        super(1);
    }

    public final void invoke(@NotNull AmountInput.Builder amountInput) {
        amountInput.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_amount_title));
        amountInput.setOnValidate(AmountValidator2.INSTANCE);
    }

    /**
     * Untyped Function1 entry point; it casts to AmountInput.Builder and returns Unit.
     */
    @Override
    public Object invoke(Object builder) {
        this.invoke((AmountInput.Builder) builder);
        return Unit.INSTANCE;
    }
}
