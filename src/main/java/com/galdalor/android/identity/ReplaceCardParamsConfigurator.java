/*
 * One-argument builder block that copies the card from the captured exit params into replace-card
 * reason params; invoke runs it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardParamsConfigurator extends Lambda implements Function1 {
    final CardDetailsOnReplaceCardSelectReasonExitParams source;

    public ReplaceCardParamsConfigurator(CardDetailsOnReplaceCardSelectReasonExitParams source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull ReplaceCardSelectReasonParams.Builder builder) {
        // The checked name is the receiver label of the Kotlin builder lambda and appears in the
        // null-check failure message.
        Intrinsics.checkNotNullParameter(builder, "$this$ReplaceCardSelectReasonScreenEntryParams");
        builder.setCard(this.source.getCard());
    }

    @Override
    public Object invoke(Object builder) {
        configure((ReplaceCardSelectReasonParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
