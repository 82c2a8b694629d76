package com.galdalor.android.identity;

public abstract class BuilderFunctions {
    public static final CardImagesResponse build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardImagesResponse.Builder builder = new CardImagesResponse.Builder();
        // The initializer fills a fresh builder before build is called.
        initializer.invoke(builder);
        return builder.build();
    }
}
