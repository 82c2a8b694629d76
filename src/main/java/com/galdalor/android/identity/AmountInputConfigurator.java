package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.AmountInput;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so the single INSTANCE is shared. It sets the amount title and attaches
 * AmountValidator.
 */
public final class AmountInputConfigurator extends x0a implements x88 {
    public static final AmountInputConfigurator INSTANCE = new AmountInputConfigurator();

    public AmountInputConfigurator() {
        super(1);
    }

    public final void invoke(@NotNull AmountInput.Builder amountInput) {
        amountInput.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_amount_title,
                null, 2, null));
        amountInput.setOnValidate(AmountValidator.INSTANCE);
    }

    /**
     * Untyped entry point. It casts the argument to AmountInput.Builder.
     */
    @Override
    public Object invoke(Object builder) {
        this.invoke((AmountInput.Builder) builder);
        return ogj.a;
    }
}
