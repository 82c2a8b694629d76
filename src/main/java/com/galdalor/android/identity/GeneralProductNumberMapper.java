/*
 * A single shared instance that wraps a general account's product number string in
 * IdentificationType.ProductNumber. It is the third and last identification PaymentPartyMapper may
 * add for a general account.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.IdentificationType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralProductNumberMapper extends Lambda implements Function1
{
    public static final GeneralProductNumberMapper INSTANCE;
    
    static {
        INSTANCE = new GeneralProductNumberMapper();
    }
    
    public GeneralProductNumberMapper() {
        super(1);
    }
    
    @NotNull
    public final IdentificationType toProductNumber(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationType.ProductNumber(it);
    }

    /**
     * Casts the argument to String and delegates; any other argument type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        return toProductNumber((String) value);
    }
}
