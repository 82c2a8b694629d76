package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.time.LocalDate

/**
 * Turns a booking date into the text shown for it (the booking-date filter's from/to dates).
 * The default is BookingDateFormatter.instance (medium localized date).
 */
public fun interface BookingDateTextProvider {
    public fun formatDate(bookingDate: LocalDate): DeferredText
}
