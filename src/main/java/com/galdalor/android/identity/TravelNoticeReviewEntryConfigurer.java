/*
 * Carries the card-selection results into the review screen's entry parameters. It copies card
 * items, destination ids, departure and return dates and the contact phone number from the exit
 * parameters into a builder. As a one-argument Kotlin function, invoke casts its argument and
 * calls configure.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeReviewEntryConfigurer extends Lambda implements Function1 {
    /**
     * Read on every configure call, so one instance fills each builder with the same values.
     */
    final TravelNoticeCardSelectionScreenOnReviewExitParams exitParams;

    public TravelNoticeReviewEntryConfigurer(TravelNoticeCardSelectionScreenOnReviewExitParams travelNoticeCardSelectionScreenOnReviewExitParams) {
        super(1);
        this.exitParams = travelNoticeCardSelectionScreenOnReviewExitParams;
    }

    public final void configure(@NotNull TravelNoticeReviewScreenEntryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeReviewScreenEntryParams");
        // Values go to the builder exactly as the getters return them; this method makes no copy.
        builder.setCardItems(this.exitParams.getCardItems());
        builder.setDestinationIds(this.exitParams.getDestinationIds());
        builder.setDepartureDate(this.exitParams.getDepartureDate());
        builder.setReturnDate(this.exitParams.getReturnDate());
        builder.setContactPhoneNumber(this.exitParams.getContactPhoneNumber());
    }

    @Override
    public Object invoke(Object obj) {
        configure((TravelNoticeReviewScreenEntryParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
