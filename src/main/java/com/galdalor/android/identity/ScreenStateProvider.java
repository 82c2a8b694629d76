package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenStateProvider extends Lambda implements Function0 {
    final DateRangeViewModel owner;
    public ScreenStateProvider(final DateRangeViewModel owner) {
        super(0x0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final TransactionBookingDateFilterScreenConfiguration invoke() {
        // Builds a fresh configuration from the view model's current live data on every call;
        // nothing is cached.
        return DateRangeViewModel.getConfiguration(this.owner).requireMutableLiveData().createConfiguration();
    }

}
