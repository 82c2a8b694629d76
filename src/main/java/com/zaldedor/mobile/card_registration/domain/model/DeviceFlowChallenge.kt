package com.zaldedor.mobile.card_registration.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.galdalor.android.identity.m53

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DeviceFlowChallenge(
    val realm: String,
    val partnerCode: String,
) : m53(), Parcelable {

    companion object {
        /**
         * Static constant, not parcelled; only realm and partnerCode are written.
         */
        const val challengeType = "device-flow"
    }
}
