/*
 * A builder-style entry point for TransactionTileConfiguration: a fresh Builder is passed to the
 * caller's block, then built and returned. A null block throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBuildersKt {
    public static final TransactionTileConfiguration buildSettings(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        TransactionTileConfiguration.Builder builder = new TransactionTileConfiguration.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
