package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that copies the destinations from the exit params into the entry params builder.
 */
public final class TravelDestinationParamsConfig extends LambdaBase implements SingleArgBlock {
    final TravelNoticeDetailsSelectDestinationsExitParams selection;

    public TravelDestinationParamsConfig(TravelNoticeDetailsSelectDestinationsExitParams travelNoticeDetailsSelectDestinationsExitParams) {
        super(1);
        this.selection = travelNoticeDetailsSelectDestinationsExitParams;
    }

    public final void configure(@NotNull TravelEntryParams.Builder builder) {
        Intrinsics.p(builder, "$this$TravelDestinationSelectionScreenEntryParams");
        // Destinations are read from the selection when configure runs, not when the block is
        // constructed.
        builder.c(this.selection.getDestinations());
    }

    @Override
    public Object invoke(Object obj) {
        configure((TravelEntryParams.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
