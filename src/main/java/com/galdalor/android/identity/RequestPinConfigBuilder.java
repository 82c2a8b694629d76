package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the card details' request-PIN exit params: init changes a new builder, then it builds.
 */
public abstract class RequestPinConfigBuilder {
    @NotNull
    public static final CardDetailsOnRequestPinExitParams build(@NotNull Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        CardDetailsOnRequestPinExitParams.Builder builder = new CardDetailsOnRequestPinExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
