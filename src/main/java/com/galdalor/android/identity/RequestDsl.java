/*
 * Builder helper: build creates a GetProductPackagesRequest.Builder, lets the initializer
 * configure it, then returns the built request.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestDsl {
    public static final GetProductPackagesRequest build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetProductPackagesRequest.Builder builder = new GetProductPackagesRequest.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
