package com.galdalor.android.identity;

public abstract class BuilderDslKt {
    /**
     * Each call starts a fresh builder, and the initializer sets its fields before build runs.
     */
    public static final CardItemConfiguration cardItemConfiguration(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardItemConfiguration.Builder builder = new CardItemConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
