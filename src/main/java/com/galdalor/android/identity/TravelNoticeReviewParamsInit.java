/*
 * Builder block that copies a travel notice from the captured TravelNoticeDetailsParams into a
 * TravelNoticeReviewScreenEntryParams.Builder. It copies the card items, destination ids,
 * departure and return dates, and contact phone number, reading the source again each time it
 * runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeReviewParamsInit extends Lambda implements Function1 {

    final TravelNoticeDetailsParams $source;

    public TravelNoticeReviewParamsInit(TravelNoticeDetailsParams $source2) {
        super(1);
        this.$source = $source2;
    }

    /**
     * No value is checked or converted here; each getter's result goes straight to the setter of
     * the same name.
     */
    public final void configure(@NotNull TravelNoticeReviewScreenEntryParams.Builder $this$TravelNoticeReviewScreenEntryParams) {
        Intrinsics.checkNotNullParameter($this$TravelNoticeReviewScreenEntryParams, "$this$TravelNoticeReviewScreenEntryParams");
        $this$TravelNoticeReviewScreenEntryParams.setCardItems(this.$source.getCardItems());
        $this$TravelNoticeReviewScreenEntryParams.setDestinationIds(this.$source.getDestinationIds());
        $this$TravelNoticeReviewScreenEntryParams.setDepartureDate(this.$source.getDepartureDate());
        $this$TravelNoticeReviewScreenEntryParams.setReturnDate(this.$source.getReturnDate());
        $this$TravelNoticeReviewScreenEntryParams.setContactPhoneNumber(this.$source.getContactPhoneNumber());
    }

    @Override
    public Object invoke(Object o) {
        // The cast means only a TravelNoticeReviewScreenEntryParams.Builder is accepted; any other
        // argument throws ClassCastException.
        configure((TravelNoticeReviewScreenEntryParams.Builder) o);
        return Unit.INSTANCE;
    }
}
