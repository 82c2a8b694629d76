package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeReviewArgs extends LambdaBase implements NoArgFunction {
    final TravelNoticeReviewScreen screen;

    public TravelNoticeReviewArgs(TravelNoticeReviewScreen travelNoticeReviewScreen) {
        this.screen = travelNoticeReviewScreen;
        super(0);
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        // Reads the screen's arguments at call time and wraps them as injection parameters.
        return NavControllerHandles.toParameters(TravelNoticeReviewScreen.getArgsOf(this.screen));
    }
}
