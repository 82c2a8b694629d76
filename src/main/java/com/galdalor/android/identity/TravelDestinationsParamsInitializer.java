/*
 * Fills the travel-destinations request builder with the destination ids from the view model's
 * entry params. invoke casts its argument to the builder, calls configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationsParamsInitializer extends Lambda implements Function1 {

    final TravelDestinationViewModel viewModel;

    public TravelDestinationsParamsInitializer(TravelDestinationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void configure(@NotNull GetTravelDestinationsParams.GetTravelDestinationsParamsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetTravelDestinationsParams");
        // The ids are read through the accessor at call time, so the builder gets whatever the
        // entry params hold at that moment.
        builder.setDestinationIds(TravelDestinationViewModel.accessEntryParams(viewModel).getParams().getDestinationIds());
    }

    @Override
    public Object invoke(Object p1) {
        configure((GetTravelDestinationsParams.GetTravelDestinationsParamsBuilder) p1);
        return Unit.INSTANCE;
    }
}
