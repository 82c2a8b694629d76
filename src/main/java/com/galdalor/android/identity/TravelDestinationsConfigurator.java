/*
 * One-argument function that copies destination ids from the owning TravelNoticeViewModel's entry
 * params into a GetTravelDestinationsParams builder; invoke returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationsConfigurator extends Lambda implements Function1 {

    final TravelNoticeViewModel owner;

    public TravelDestinationsConfigurator(TravelNoticeViewModel travelNoticeViewModel) {
        super(1);
        this.owner = travelNoticeViewModel;
    }

    public final void configure(@NotNull GetTravelDestinationsParams.GetTravelDestinationsParamsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetTravelDestinationsParams");
        // Entry params are read at each call rather than captured at construction, so the builder
        // gets the ids current at that moment.
        builder.setDestinationIds(TravelNoticeViewModel.getEntryParams(this.owner).getDestinationIds());
    }

    @Override
    public Object invoke(Object obj) {
        configure((GetTravelDestinationsParams.GetTravelDestinationsParamsBuilder) obj);
        return Unit.INSTANCE;
    }
}
