/*
 * Builds a GetWorkspaceListRequest by handing a fresh Builder to the initializer to configure,
 * then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class GetWorkspaceListRequestDsl {
    public static final GetWorkspaceListRequest build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetWorkspaceListRequest.Builder builder = new GetWorkspaceListRequest.Builder();
        // The initializer's return value is ignored; only its changes to the builder count.
        initializer.invoke(builder);
        return builder.build();
    }
}
