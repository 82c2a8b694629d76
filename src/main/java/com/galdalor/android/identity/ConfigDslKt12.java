package com.galdalor.android.identity;

public abstract class ConfigDslKt12 {
    /**
     * Applies init to a fresh builder before building, so calls never share builder state.
     */
    public static final RequestPinSuccessScreenEntryParams buildConfig(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestPinSuccessScreenEntryParams.Builder builder = new RequestPinSuccessScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
