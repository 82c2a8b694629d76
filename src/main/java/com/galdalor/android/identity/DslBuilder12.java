package com.galdalor.android.identity;

public abstract class DslBuilder12 {
    public static final TransactionsFilterExitParams build(Function1 block) {
        Intrinsics.p(block, "block");
        TransactionsFilterExitParams.Builder builder = new TransactionsFilterExitParams.Builder();
        // Each call uses a fresh builder, so nothing carries over between calls.
        block.invoke(builder);
        return builder.build();
    }
}
