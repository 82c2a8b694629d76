package com.galdalor.android.identity;

public abstract class OptionsBuilderKt {

    /**
     * Creates a fresh Builder, lets block configure it, then builds. block must not be null.
     */
    public static final TransactionDetailsQuickActionItemsBottomSheetFragmentArgs createOptions(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionDetailsQuickActionItemsBottomSheetFragmentArgs.Builder builder$iv = new TransactionDetailsQuickActionItemsBottomSheetFragmentArgs.Builder();
        block.invoke(builder$iv);
        return builder$iv.build();
    }

}
