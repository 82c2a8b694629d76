package com.galdalor.android.identity;

public abstract class  ConfigFactory6 {
    /**
     * The initializer fills a fresh builder, which is then built once.
     */
    public static final LoanTypeIcons build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        LoanTypeIcons.Builder builder = new LoanTypeIcons.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
