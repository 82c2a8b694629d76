package com.galdalor.android.identity;

public abstract class LoanDocumentViewerConfigurationDsl {
    /**
     * The initializer only fills a fresh builder; build() settles whatever it leaves unset.
     */
    public static final LoanDocumentViewerConfiguration create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LoanDocumentViewerConfiguration.Builder builder = new LoanDocumentViewerConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
