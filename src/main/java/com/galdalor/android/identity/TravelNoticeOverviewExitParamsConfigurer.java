/*
 * Fills an exit-params builder with the card items from the captured view model and the travel
 * notice captured alongside it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeOverviewExitParamsConfigurer extends Lambda implements Function1 {

    public TravelNoticeOverviewExitParamsConfigurer(TravelNoticeViewModel2 travelNoticeViewModel, TravelNotice2 view) {
        super(1);
        this.stateHolder = travelNoticeViewModel;
        this.exitHandler = view;
    }

    final TravelNoticeViewModel2 stateHolder;
    final TravelNotice2 exitHandler;

    public final void configure(@NotNull TravelNoticeOverviewExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeOverviewOnVisualizationExitParams");
        // Card items are read through a static accessor at configure time, so the builder gets the
        // value current when invoke runs.
        builder.setCardItems(TravelNoticeViewModel2.getCardItems(stateHolder));
        builder.setTravelNotice(exitHandler);
    }

    @Override
    public Object invoke(Object o) {
        // The generic Object argument is cast to the exit-params builder; any other type throws
        // ClassCastException.
        configure((TravelNoticeOverviewExitParams.Builder) o);
        return Unit.INSTANCE;
    }
}
