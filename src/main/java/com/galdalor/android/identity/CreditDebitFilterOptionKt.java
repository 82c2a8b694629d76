/*
 * Builds a CreditDebitFilterOption by letting the given block configure a fresh builder and then
 * calling its build; a null block fails the Kotlin null check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditDebitFilterOptionKt {
    public static final CreditDebitFilterOption build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CreditDebitFilterOption.CreditDebitFilterOptionBuilder baseBuilder = new CreditDebitFilterOption.CreditDebitFilterOptionBuilder();
        block.invoke(baseBuilder);
        return baseBuilder.build();
    }
}
