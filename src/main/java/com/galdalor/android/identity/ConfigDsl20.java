package com.galdalor.android.identity;

public abstract class ConfigDsl20 {
    public static final CommonErrorsConfiguration buildConfig(SingleArgBlock initializer) {
        KtIntrinsics.checkParameterNotNull(initializer, "initializer");
        CommonErrorsConfiguration.Builder builder = new CommonErrorsConfiguration.Builder();
        // A fresh builder per call; the initializer's edits are not kept between calls.
        initializer.invoke(builder);
        return builder.build();
    }
}
