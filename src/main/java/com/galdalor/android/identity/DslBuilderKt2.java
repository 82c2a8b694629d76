package com.galdalor.android.identity;

public abstract class DslBuilderKt2 {
    public static final TransactionDetailsScreenConfiguration build(final SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Every call configures a fresh builder through the initializer before build(), so no
        // state is shared between calls.
        final TransactionDetailsScreenConfiguration.Builder builder = new TransactionDetailsScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
