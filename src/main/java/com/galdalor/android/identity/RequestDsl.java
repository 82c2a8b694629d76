package com.galdalor.android.identity;

public abstract class RequestDsl {
    public static final GetProductPackagesRequest build(SingleArgBlock initializer) {
        Intrinsics.p(initializer, "initializer");
        // A fresh builder is used for each call, and the initializer's settings apply before
        // build. Exceptions from either propagate.
        GetProductPackagesRequest.Builder builder = new GetProductPackagesRequest.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
