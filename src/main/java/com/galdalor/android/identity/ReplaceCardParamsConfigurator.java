package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ReplaceCardParamsConfigurator extends LambdaBase implements SingleArgBlock {
    final CardDetailsOnReplaceCardSelectReasonExitParams source;

    public ReplaceCardParamsConfigurator(CardDetailsOnReplaceCardSelectReasonExitParams source) {
        super(1);
        this.source = source;
    }

    /**
     * Only the card is copied from the exit params. Every other builder field keeps its current
     * value.
     */
    public final void configure(@NotNull ReplaceCardSelectReasonParams.Builder builder) {
        KotlinChecks.checkParameter(builder, "$this$ReplaceCardSelectReasonScreenEntryParams");
        builder.setCard(this.source.getCard());
    }

    @Override
    public Object invoke(Object builder) {
        configure((ReplaceCardSelectReasonParams.Builder) builder);
        // UNIT is returned because the block is used as a lambda that yields no value.
        return KotlinUnit.UNIT;
    }
}
