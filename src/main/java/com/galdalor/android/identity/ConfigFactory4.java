/*
 * Builds an OtpInputScreenConfiguration by running the given block on a fresh builder and then
 * calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory4 {
    public static final OtpInputScreenConfiguration create(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        OtpInputScreenConfiguration.Builder builder = new OtpInputScreenConfiguration.Builder();
        // Only the block's changes to the builder count; its return value is ignored.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
