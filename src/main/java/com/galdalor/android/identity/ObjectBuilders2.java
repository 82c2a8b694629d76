package com.galdalor.android.identity;

public abstract class ObjectBuilders2 {
    public static final PocketReviewEntryParams build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // A fresh builder on each call keeps state from leaking between builds.
        PocketReviewEntryParams.Builder builder = new PocketReviewEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
