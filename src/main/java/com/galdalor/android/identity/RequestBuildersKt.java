package com.galdalor.android.identity;

public abstract class RequestBuildersKt {
    /**
     * Each call uses a fresh Builder, and the block fills it before build().
     */
    public static final ProductSummary2 buildRequest(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ProductSummary2.Builder builder = new ProductSummary2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
