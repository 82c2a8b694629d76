package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeReviewEntryConfigurer extends LambdaBase implements SingleArgBlock {
    final TravelNoticeCardSelectionScreenOnReviewExitParams exitParams;

    public TravelNoticeReviewEntryConfigurer(TravelNoticeCardSelectionScreenOnReviewExitParams travelNoticeCardSelectionScreenOnReviewExitParams) {
        super(1);
        this.exitParams = travelNoticeCardSelectionScreenOnReviewExitParams;
    }

    /**
     * Copies the cards, destinations, both dates and the contact phone from the card-selection
     * exit into the review entry, so the review shows exactly what was chosen.
     */
    public final void configure(@NotNull TravelNoticeReviewScreenEntryParams.Builder builder) {
        Intrinsics.p(builder, "$this$TravelNoticeReviewScreenEntryParams");
        builder.setCardItems(this.exitParams.getCardItems());
        builder.setDestinationIds(this.exitParams.getDestinationIds());
        builder.setDepartureDate(this.exitParams.getDepartureDate());
        builder.setReturnDate(this.exitParams.getReturnDate());
        builder.setContactPhoneNumber(this.exitParams.getContactPhoneNumber());
    }

    @Override
    public Object invoke(Object obj) {
        configure((TravelNoticeReviewScreenEntryParams.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
