/*
 * Builds AppUpdaterArgs by running the given block on a fresh builder and returning build().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParamsBuilderKt {
    public static final @NotNull AppUpdaterArgs buildParams(@NotNull Function1 singleArgBlock) {
        // The null check reports the parameter under the name "initializer" in its message.
        Intrinsics.checkNotNullParameter((Object)singleArgBlock, "initializer");
        AppUpdaterArgs.AppUpdaterArgsBuilder paramsBuilder = new AppUpdaterArgs.AppUpdaterArgsBuilder();
        singleArgBlock.invoke((Object)paramsBuilder);
        return paramsBuilder.build();
    }
}
