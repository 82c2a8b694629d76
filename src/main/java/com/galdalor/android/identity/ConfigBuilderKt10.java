package com.galdalor.android.identity;

public abstract class ConfigBuilderKt10 {
    public static final ActivateCardCvvScreenConfiguration buildConfig(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ActivateCardCvvScreenConfiguration.Builder builder = new ActivateCardCvvScreenConfiguration.Builder();
        // Each call starts from a new Builder, so settings never carry over between calls.
        initializer.invoke(builder);
        return builder.build();
    }
}
