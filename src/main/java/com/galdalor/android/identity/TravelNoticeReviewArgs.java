/*
 * Supplies Koin definition parameters holding the review screen's arguments, read through
 * TravelNoticeReviewScreen.getArgsOf on every invoke so each call reflects the screen's arguments
 * at that moment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeReviewArgs extends Lambda implements Function0 {
    final TravelNoticeReviewScreen screen;

    public TravelNoticeReviewArgs(TravelNoticeReviewScreen travelNoticeReviewScreen) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.screen = travelNoticeReviewScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TravelNoticeReviewScreen.getArgsOf(this.screen));
    }
}
