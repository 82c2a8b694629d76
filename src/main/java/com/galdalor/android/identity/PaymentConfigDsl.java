package com.galdalor.android.identity;

public abstract class PaymentConfigDsl {
    /**
     * Runs the block on a new builder and then builds it.
     */
    public static final CurrentAccount3 build(x88 block) {
        qa9.p(block, "block");
        CurrentAccount3.Builder builder = new CurrentAccount3.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
