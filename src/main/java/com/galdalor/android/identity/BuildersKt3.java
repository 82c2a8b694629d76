package com.galdalor.android.identity;

public abstract class BuildersKt3 {
    /**
     * Runs the initializer on a fresh builder, then builds. The initializer must be non-null.
     */
    public static final AccountDetailsProviderParams build(SingleArgBlock initializer) {
        NullChecks.checkParameter(initializer, "initializer");
        AccountDetailsProviderParams.Builder builder = new AccountDetailsProviderParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
