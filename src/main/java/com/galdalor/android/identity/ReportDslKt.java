package com.galdalor.android.identity;

public abstract class ReportDslKt {
    /**
     * Runs the initializer on a fresh ProductKind builder and builds exactly once.
     */
    public static final ProductKind buildReport(SingleArgBlock singleArgBlock) {
        KotlinIntrinsics.checkParameterNotNull(singleArgBlock, "initializer");
        ProductKind.Builder builder = new ProductKind.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
