/*
 * Produces LoanDocumentViewerScreenEntryArgs by passing a new builder to the block for
 * configuration and returning what it builds; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBuilderKt {
    public static final LoanDocumentViewerScreenEntryArgs buildSettings(
            Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        LoanDocumentViewerScreenEntryArgs.Builder builder = new LoanDocumentViewerScreenEntryArgs.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
