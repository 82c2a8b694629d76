package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CreditCardValidationConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Configuration block for a credit card validation builder. It holds no state, so the single
 * INSTANCE can be shared.
 */
public final class CreditCardValidationInitializer extends Lambda implements SingleArgBlock {
    public static final CreditCardValidationInitializer INSTANCE = new CreditCardValidationInitializer();

    public CreditCardValidationInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry casts its argument, so passing anything but a builder throws
        // ClassCastException.
        invoke((CreditCardValidationConfiguration.Builder) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(@NotNull CreditCardValidationConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreditCardValidationConfiguration");
        builder.setOnValidate(AmountValidator.INSTANCE);
    }
}
