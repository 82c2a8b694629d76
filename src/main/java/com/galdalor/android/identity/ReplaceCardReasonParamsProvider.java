/*
 * Supplies Koin definition parameters for the replace-card select-reason screen, holding only the
 * card from the screen's entry parameters. The entry parameters are read through a synthetic
 * accessor on each invocation, so the card is whatever the screen holds at that moment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardReasonParamsProvider extends Lambda implements Function0 {
    final ReplaceCardSelectReasonScreen $screen;

    public ReplaceCardReasonParamsProvider(ReplaceCardSelectReasonScreen replaceCardSelectReasonScreen) {
        super(0);
        this.$screen = replaceCardSelectReasonScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return ParameterFactory.parametersOf(ReplaceCardSelectReasonScreen.access$getEntryParamsOf(this.$screen).getCard());
    }
}
