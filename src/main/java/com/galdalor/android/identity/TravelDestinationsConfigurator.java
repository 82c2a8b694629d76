package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TravelDestinationsConfigurator extends LambdaBase implements SingleArgBlock {

    final TravelNoticeViewModel owner;

    public TravelDestinationsConfigurator(TravelNoticeViewModel travelNoticeViewModel) {
        super(1);
        this.owner = travelNoticeViewModel;
    }

    /**
     * Copies the destination ids from the owner's entry parameters when invoked, not when
     * constructed.
     */
    public final void configure(@NotNull GetTravelDestinationsParams.Builder builder) {
        Intrinsics.p(builder, "$this$GetTravelDestinationsParams");
        builder.setDestinationIds(TravelNoticeViewModel.getEntryParams(this.owner).getDestinationIds());
    }

    @Override
    public Object invoke(Object obj) {
        configure((GetTravelDestinationsParams.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
