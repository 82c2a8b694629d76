package com.galdalor.android.identity;

public abstract class InitializerBuilderKt {
    /**
     * Applies the initializer to a fresh builder, then returns the built Initializer.
     */
    public static final Initializer buildInitializer(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Initializer.Builder builder = new Initializer.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
