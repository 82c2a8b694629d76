package com.galdalor.android.retail.journey.payments

import android.os.Parcelable
import com.galdalor.android.identity.ConfigValueFactory
import kotlinx.parcelize.Parcelize

@Parcelize
object Default : PaymentJourneyType, Parcelable {
    /**
     * The getter builds the value again on every read and caches nothing.
     */
    override val value: String
        get() = ConfigValueFactory.create("payments-journey-type-ootb-default").value
}
