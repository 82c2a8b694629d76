/*
 * Function object that configures compose-message screen arguments: when applied to a builder, it
 * copies the draft info from the stored provider, reading it at call time rather than at
 * construction, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageArgsConfigurator extends Lambda implements Function1 {
    final MessageArgsProvider messageArgs;

    public ComposeMessageArgsConfigurator(MessageArgsProvider messageArgsProvider) {
        super(1);
        this.messageArgs = messageArgsProvider;
    }

    public final void configure(@NotNull ComposeMessageScreenArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ComposeMessageScreenArgs");
        builder.setDraftInfo2(this.messageArgs.getDraftInfo());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not this builder type fails with ClassCastException.
        this.configure(
                (ComposeMessageScreenArgs.Builder) obj
        );
        return Unit.INSTANCE;
    }
}
