/*
 * Builds DeleteArrangementAggregationDataParams by running a configuration block on a new builder
 * and returning what the builder builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt14 {
    public static final DeleteArrangementAggregationDataParams buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder builder = new DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder();
        // The block's return value is ignored; only its changes to the builder matter.
        block.invoke(builder);
        return builder.build();
    }
}
