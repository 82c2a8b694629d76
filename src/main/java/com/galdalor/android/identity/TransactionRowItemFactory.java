package com.galdalor.android.identity;

public abstract class TransactionRowItemFactory {

    /**
     * Runs block on a fresh builder, then builds from what it set.
     */
    public static final TransactionRowItem create(SingleArgBlock block) {
        NullChecks.checkParameter(block, "block");
        TransactionRowItem.Builder builder = new TransactionRowItem.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
