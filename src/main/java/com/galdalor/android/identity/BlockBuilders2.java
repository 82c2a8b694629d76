package com.galdalor.android.identity;

public abstract class BlockBuilders2 {
    /**
     * The block configures a fresh builder, and only the built params leave this method.
     */
    public static final LoanTypeProviderParams build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "block");
        LoanTypeProviderParams.Builder builder = new LoanTypeProviderParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
