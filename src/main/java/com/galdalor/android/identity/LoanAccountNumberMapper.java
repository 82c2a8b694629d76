/*
 * A single shared instance that wraps a loan's account number in IdentificationType.AccountNumber.
 * For LoanInfo products, PaymentPartyMapper uses it as the only identification and leaves it out
 * when the number is null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanAccountNumberMapper extends Lambda implements Function1
{
    public static final LoanAccountNumberMapper INSTANCE;
    
    static {
        INSTANCE = new LoanAccountNumberMapper();
    }
    
    public LoanAccountNumberMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toAccountNumber(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.AccountNumber(it);
    }

    /**
     * Casts the argument to String and delegates, so only string arguments are accepted.
     */
    @Override
    public Object invoke(Object value) {
        return toAccountNumber((String) value);
    }
}
