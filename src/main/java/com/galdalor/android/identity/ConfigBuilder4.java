package com.galdalor.android.identity;

public abstract class ConfigBuilder4 {
    public static final OtpMethodChoiceScreenConfiguration build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        OtpMethodChoiceScreenConfiguration.Builder builder = new OtpMethodChoiceScreenConfiguration.Builder();
        // The initializer fills the builder in place; build runs only afterwards.
        initializer.invoke(builder);
        return builder.build();
    }
}
