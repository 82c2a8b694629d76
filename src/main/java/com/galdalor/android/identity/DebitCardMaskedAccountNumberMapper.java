/*
 * A single shared instance that wraps a debit card number in
 * IdentificationType.MaskedAccountNumber, giving the same result as the credit card mapper.
 * PaymentPartyMapper uses it for the only identification a debit card gets.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardMaskedAccountNumberMapper extends Lambda implements Function1
{
    public static final DebitCardMaskedAccountNumberMapper INSTANCE;
    
    static {
        INSTANCE = new DebitCardMaskedAccountNumberMapper();
    }
    
    public DebitCardMaskedAccountNumberMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toMaskedAccountNumber(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.MaskedAccountNumber(it);
    }

    /**
     * The cast requires a String, and a null argument reaches the not-null check in
     * toMaskedAccountNumber and throws.
     */
    @Override
    public Object invoke(Object value) {
        return toMaskedAccountNumber((String) value);
    }
}
