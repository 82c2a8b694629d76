/*
 * Builder block that fills a TravelEntryParams.Builder from the destinations chosen in the
 * destination-selection exit params; invoke casts its argument to that builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationParamsConfig extends Lambda implements Function1 {
    final TravelNoticeDetailsSelectDestinationsExitParams selection;

    public TravelDestinationParamsConfig(TravelNoticeDetailsSelectDestinationsExitParams travelNoticeDetailsSelectDestinationsExitParams) {
        super(1);
        this.selection = travelNoticeDetailsSelectDestinationsExitParams;
    }

    public final void configure(@NotNull TravelEntryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelDestinationSelectionScreenEntryParams");
        // The destinations list is passed to the builder's c exactly as getDestinations returns
        // it, with no filtering or copying here.
        builder.c(this.selection.getDestinations());
    }

    @Override
    public Object invoke(Object obj) {
        configure((TravelEntryParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
