package com.galdalor.android.identity;

public abstract class BuilderKt {

    /**
     * Runs initializer on a new builder, then builds. The initializer gets the builder, not the
     * result.
     */
    public static final AccountStatementDownloadRequestParams build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder builder = new AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
