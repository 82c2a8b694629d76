/*
 * Creates an AccountUsageRepresentation builder, runs the given block on it, then calls build(),
 * so only values set inside the block reach the result; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountUsageRepresentationBuilders {
    public static final AccountUsageRepresentation build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountUsageRepresentation.AccountUsageRepresentationBuilder builder = new AccountUsageRepresentation.AccountUsageRepresentationBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
