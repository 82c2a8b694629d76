/*
 * Shared single-argument function object that sets AmountValidator.INSTANCE as the validation
 * callback on a CreditCardValidationConfiguration builder. The Object overload casts its argument
 * to the builder type, calls the typed overload, and returns Unit. An argument of any other type
 * fails with ClassCastException.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CreditCardValidationConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardValidationInitializer extends Lambda implements Function1 {
    public static final CreditCardValidationInitializer INSTANCE = new CreditCardValidationInitializer();

    public CreditCardValidationInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CreditCardValidationConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CreditCardValidationConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreditCardValidationConfiguration");
        builder.setOnValidate(AmountValidator.INSTANCE);
    }
}
