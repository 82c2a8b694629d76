package com.galdalor.android.identity;

public abstract class AccountDsl {
    /**
     * The block runs against a fresh builder before build(), so it only sets values and never sees
     * the finished object.
     */
    public static final ProductCombinationQuickActionParams buildGeneralAccount(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        ProductCombinationQuickActionParams.Builder builder = new ProductCombinationQuickActionParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
