package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the card details' replace-card exit params: init changes a new builder, then it builds.
 */
public abstract class ReplaceCardConfigBuilder {
    @NotNull
    public static final CardDetailsOnReplaceCardSelectReasonExitParams build(@NotNull Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        CardDetailsOnReplaceCardSelectReasonExitParams.Builder builder = new CardDetailsOnReplaceCardSelectReasonExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
