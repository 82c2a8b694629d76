package com.galdalor.android.identity;

public abstract class TimeoutErrorFactory {
    /**
     * Applies the initializer to a fresh builder and returns the built error.
     */
    public static final TimeoutError create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TimeoutError.Builder builder = new TimeoutError.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
