/*
 * A single shared instance that wraps a loan's IBAN in IdentificationType.IBAN. It is the first
 * optional identification PaymentPartyMapper builds for DescriptionSource products.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanIbanMapper extends Lambda implements Function1
{
    public static final LoanIbanMapper INSTANCE;
    
    static {
        INSTANCE = new LoanIbanMapper();
    }
    
    public LoanIbanMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toIban(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.IBAN(it);
    }

    /**
     * Casts the argument to String before delegating; any other argument type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        return toIban((String) value);
    }
}
