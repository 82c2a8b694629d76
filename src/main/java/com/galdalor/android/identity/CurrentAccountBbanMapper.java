/*
 * A single shared instance that turns a current account's BBAN string into
 * IdentificationType.BBAN. PaymentPartyMapper adds it as the second identification, after the
 * IBAN.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountBbanMapper extends Lambda implements Function1
{
    public static final CurrentAccountBbanMapper INSTANCE;
    
    static {
        INSTANCE = new CurrentAccountBbanMapper();
    }
    
    public CurrentAccountBbanMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toBban(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.BBAN(it);
    }

    /**
     * Casts the argument to String and delegates; a null argument is rejected by toBban's
     * parameter check.
     */
    @Override
    public Object invoke(Object value) {
        return toBban((String) value);
    }
}
