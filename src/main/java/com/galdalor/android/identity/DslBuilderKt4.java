package com.galdalor.android.identity;

public abstract class DslBuilderKt4 {

    /**
     * Applies the initializer to a new builder and returns the built args.
     */
    public static final AccountStatementListArgs build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementListArgs.Builder builder = new AccountStatementListArgs.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
