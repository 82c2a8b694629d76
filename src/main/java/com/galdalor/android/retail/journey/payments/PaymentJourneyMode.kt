package com.galdalor.android.retail.journey.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An enumeration that defines the mode in which the Payment Journey is running.
 *
 * @see [Create]
 * @see [Edit]
 */
public sealed interface PaymentJourneyMode : Parcelable {

    /**
     * Defines that a Payment Journey is running in the *Edit* mode.
     */
    @Parcelize
    public object Edit : PaymentJourneyMode

    /**
     * Defines that a Payment Journey is running in the *Create* mode.
     */
    @Parcelize
    public object Create : PaymentJourneyMode
}
