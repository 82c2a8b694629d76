/*
 * Static entry point that rejects a null initializer, then builds a
 * LoanDocumentViewerConfiguration by passing it to the top-level builder function.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoanDocumentViewerConfigurationDsl {
    public static final LoanDocumentViewerConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LoanDocumentViewerConfigurationKt.LoanDocumentViewerConfiguration(initializer);
    }
}
