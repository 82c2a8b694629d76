package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The contact a travel notice carries: the phone number the bank can reach the card holder on
 * while travelling.
 */
@Parcelize
data class TravelNoticeContact(val phoneNumber: String?) : Parcelable
