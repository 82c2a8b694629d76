/*
 * Builds CreatePocketGoalScreenExitParams by passing a new Builder to the initializer, letting it
 * set fields, then returning builder.build(); a null initializer throws before any builder is
 * made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreatePocketGoalExitFactory {
    public static final CreatePocketGoalScreenExitParams create(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        CreatePocketGoalScreenExitParams.Builder builder = new CreatePocketGoalScreenExitParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
