/*
 * Builds a LateEnrollBiometricScreenConfiguration by passing a new Builder to the caller's block
 * for setup, then calling build; a null block is rejected before anything is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderFunctionsKt {

    public static final LateEnrollBiometricScreenConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "initializer");
        LateEnrollBiometricScreenConfiguration.Builder builder = new LateEnrollBiometricScreenConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
