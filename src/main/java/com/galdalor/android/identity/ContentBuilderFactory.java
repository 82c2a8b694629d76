package com.galdalor.android.identity;

public abstract class ContentBuilderFactory {
    /**
     * Runs the initializer on a fresh builder and returns the built content; a null initializer
     * throws.
     */
    public static final SupportSectionContent create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SupportSectionContent.Builder builder = new SupportSectionContent.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
