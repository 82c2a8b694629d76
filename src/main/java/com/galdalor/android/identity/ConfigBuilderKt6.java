package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt6 {
    /**
     * Applies the block to a fresh builder, then builds the accessibility label's parameters.
     */
    public static final AccessibilityLabelParams buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccessibilityLabelParams.Builder builder = new AccessibilityLabelParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
