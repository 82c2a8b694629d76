/*
 * Builds FilterOptionsProviderParams by letting a caller-supplied block configure a fresh builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders11 {

    public static final FilterOptionsProviderParams build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final FilterOptionsProviderParams.Builder builder = new FilterOptionsProviderParams.Builder();
        // The block's return value is ignored; only its changes to the builder count.
        block.invoke(builder);
        return builder.build();
    }
}
