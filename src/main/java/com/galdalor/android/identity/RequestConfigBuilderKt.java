package com.galdalor.android.identity;

public abstract class RequestConfigBuilderKt {
    public static final RequestConfig buildRequestConfig(
            SingleArgFunction block) {
        NullChecks.checkParameterNotNull(block, "block");
        RequestConfig.Builder builder = new RequestConfig.Builder();
        // block configures the builder in place. Its return value is ignored.
        block.invoke(builder);
        return builder.build();
    }
}
