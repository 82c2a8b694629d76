/*
 * A single shared instance that maps a general account's IBAN to IdentificationType.IBAN. It is
 * the first of three optional identifications PaymentPartyMapper builds for a general account.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralIbanMapper extends Lambda implements Function1
{
    public static final GeneralIbanMapper INSTANCE;
    
    static {
        INSTANCE = new GeneralIbanMapper();
    }
    
    public GeneralIbanMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toIban(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.IBAN(it);
    }

    /**
     * The cast to String is the only check before delegation; a null argument is caught by
     * toIban's parameter check.
     */
    @Override
    public Object invoke(Object value) {
        return toIban((String) value);
    }
}
