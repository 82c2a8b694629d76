/*
 * Builds DocumentFetchingParams by running the block on a fresh builder and then calling build;
 * any return value of the block is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentFetchingParamsDsl {
    public static final DocumentFetchingParams buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DocumentFetchingParams.Builder builder = new DocumentFetchingParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
