/*
 * Two builder helpers with the same shape: create an empty builder, let the caller's function fill
 * it in, then call build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderKt {

    /**
     * The initializer receives the builder as its only argument and its return value is ignored. A
     * null initializer throws before any builder is made.
     */
    public static final AccountStatementDownloadRequestParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder builder = new AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final AccountUsageRepresentationUiDataMapper buildUiData(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountUsageRepresentationUiDataMapper.Builder builder = new AccountUsageRepresentationUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
