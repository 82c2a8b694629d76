/*
 * Builds TotalBalanceTileErrorUiDataMapperParams by passing a new builder to the caller's block
 * and returning build's result; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TotalBalanceTileErrorParamsDslKt {
    public static final TotalBalanceTileErrorUiDataMapperParams buildParams(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TotalBalanceTileErrorUiDataMapperParams.Builder builder = new TotalBalanceTileErrorUiDataMapperParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
