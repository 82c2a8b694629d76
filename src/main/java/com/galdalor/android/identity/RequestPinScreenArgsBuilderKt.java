package com.galdalor.android.identity;

public abstract class RequestPinScreenArgsBuilderKt {
    /**
     * init configures a fresh Builder each call, so every result is independent.
     */
    public static final RequestPinScreenArgs build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestPinScreenArgs.Builder builder = new RequestPinScreenArgs.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
