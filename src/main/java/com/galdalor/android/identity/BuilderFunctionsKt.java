package com.galdalor.android.identity;

public abstract class BuilderFunctionsKt {

    public static final LateEnrollBiometricScreenConfiguration build(SingleArgBlock block) {
        qa9.p(block, "initializer");
        LateEnrollBiometricScreenConfiguration.Builder builder = new LateEnrollBiometricScreenConfiguration.Builder();
        // The block changes the builder before build() runs, so its settings end up in the result.
        block.invoke(builder);
        return builder.build();
    }
}
