/*
 * A parcelable registration challenge carrying a realm and partner code, identified by the
 * constant challenge type string in its companion.
 */
package com.zaldedor.mobile.card_registration.domain.model

import android.os.Parcelable

import androidx.annotation.Keep



import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DeviceFlowChallenge(
    val realm: String,
    val partnerCode: String,
) : RegistrationChallenge(), Parcelable {

    companion object {
        const val challengeType = "device-flow"
    }
}
