package com.galdalor.android.identity;

public abstract class ReplaceCardNoAddressFoundExitParamsDslKt {
    /**
     * Each call starts from a fresh builder, so nothing set by an earlier initializer leaks into
     * this one.
     */
    public static final ReplaceCardNoAddressFoundExitParams build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ReplaceCardNoAddressFoundExitParams.Builder builder = new ReplaceCardNoAddressFoundExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
