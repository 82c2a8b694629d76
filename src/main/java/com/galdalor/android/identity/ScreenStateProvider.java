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
        // The booking date filter screen's configuration, read from the journey configuration the
        // view model holds.
        return DateRangeViewModel.access$getConfiguration$p(this.owner).getTransactions().getTransactionBookingDateFilterScreenConfiguration();
    }

}
