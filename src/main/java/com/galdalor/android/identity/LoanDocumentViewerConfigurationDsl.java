package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoanDocumentViewerConfigurationDsl {
    /**
     * The initializer only fills a fresh builder; build() settles whatever it leaves unset.
     */
    public static final LoanDocumentViewerConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LoanDocumentViewerConfiguration.Builder builder = new LoanDocumentViewerConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
