/*
 * Builder block that labels a booking-date filter chip with the unselected text resource; the chip
 * factory applies the shared instance when neither date bound of the filter option is set.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingDateChipInitializer extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final BookingDateChipInitializer INSTANCE = new BookingDateChipInitializer();

    public BookingDateChipInitializer() {
        super(1);
    }

    public final void configureBookingDateUnselected(@NotNull FilterChipRepresentation.Builder $this$FilterChipRepresentation) {
        Intrinsics.checkNotNullParameter($this$FilterChipRepresentation, "$this$FilterChipRepresentation");
        $this$FilterChipRepresentation.setLabel(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_unselected));
    }

    /**
     * Generic entry point of the Kotlin function interface; any argument that is not a chip
     * builder throws ClassCastException, and the result is always Unit.
     */
    @Override
    public Object invoke(Object value) {
        this.configureBookingDateUnselected((FilterChipRepresentation.Builder) value);
        return Unit.INSTANCE;
    }

}
