/*
 * Supplies the travel notice review screen configuration by asking the screen's config provider on
 * every invocation. Nothing is cached here, so that provider must be reachable whenever the
 * function runs.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeReviewViewModelProvider extends Lambda implements Function0 {
    final TravelNoticeReviewScreen this$0;

    public TravelNoticeReviewViewModelProvider(TravelNoticeReviewScreen travelNoticeReviewScreen) {
        super(0);
        this.this$0 = travelNoticeReviewScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final TravelNoticeReviewScreenConfiguration invoke() {
        return TravelNoticeReviewScreen.getConfigProviderOf(this.this$0).getReviewConfiguration();
    }
}
