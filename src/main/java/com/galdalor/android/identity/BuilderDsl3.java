/*
 * Runs a caller-supplied block against a fresh PaymentPartyTypeCombinations.Builder, then returns
 * what build() produces from that configured builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDsl3 {

    public static final PaymentPartyTypeCombinations build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        PaymentPartyTypeCombinations.Builder builder = new PaymentPartyTypeCombinations.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
