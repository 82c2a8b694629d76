/*
 * Builder-style entry point: creates a fresh CounterPartyNameFilterOption builder, lets the block
 * configure it, then builds and returns the option.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl18 {
    public static final CounterPartyNameFilterOption buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CounterPartyNameFilterOption.Builder builder = new CounterPartyNameFilterOption.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
