/*
 * A builder block leaving the booking date filter option builder unchanged.
 */
package com.galdalor.android.identity

class BookingDateFilterOptionBuilderBlock :
    (BookingDateFilterOption.Builder) -> Unit {
    override fun invoke(builder: BookingDateFilterOption.Builder) {
        // no-op
    }
}
