package com.galdalor.android.identity;

public abstract class DslBuilders8 {
    /**
     * Lets the initializer configure a fresh builder, then builds the request params from it.
     */
    public static final GetUnmaskedAttributeRequestParams build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        GetUnmaskedAttributeRequestParams.Builder builder = new GetUnmaskedAttributeRequestParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
