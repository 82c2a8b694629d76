/*
 * Parcelable singleton journey type whose value is the name of a Koin qualifier built from a fixed
 * id.
 */
package com.galdalor.android.retail.journey.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.koin.core.qualifier.named

@Parcelize
object Default : PaymentJourneyType, Parcelable {
    override val value: String
        get() = named("payments-journey-type-ootb-default").value
}
