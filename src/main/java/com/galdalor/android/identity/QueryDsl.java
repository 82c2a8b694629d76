package com.galdalor.android.identity;

/**
 * Runs the block on a new builder each call and returns the built Query.
 */
public abstract class QueryDsl {
    public static final Query buildQuery(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Query.Builder builder = new Query.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
