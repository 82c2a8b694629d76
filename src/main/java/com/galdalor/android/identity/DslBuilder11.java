package com.galdalor.android.identity;

public abstract class DslBuilder11 {
    /**
     * The initializer configures a fresh builder, and build() runs only after it returns.
     */
    public static final LoansContainer build(x88 initializer) {
        qa9.p(initializer, "initializer");
        LoansContainer.Builder builder = new LoansContainer.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
