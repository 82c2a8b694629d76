/*
 * Sets the notices on a CreateTravelNoticeParams.Builder to a provider built from the captured
 * TravelNoticeViewModel. It works as a one-argument Kotlin function; invoke casts its argument to
 * that builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeConfigurator extends Lambda implements Function1 {
    final TravelNoticeViewModel viewModel;

    public final void configure(@NotNull CreateTravelNoticeParams.Builder $this$CreateTravelNoticeParams) {
        Intrinsics.checkNotNullParameter($this$CreateTravelNoticeParams, "$this$CreateTravelNoticeParams");
        // A new TravelNoticeProvider is made on each configure call and wrapped by Providers.of.
        $this$CreateTravelNoticeParams.setNotices(Providers.of(new TravelNoticeProvider(this.viewModel)));
    }

    @Override
    public Object invoke(Object value) {
        this.configure((CreateTravelNoticeParams.Builder)value);
        return Unit.INSTANCE;
    }
    public TravelNoticeConfigurator(TravelNoticeViewModel $captured_local_variable$0) {
        super(1);
        this.viewModel = $captured_local_variable$0;
    }

}
