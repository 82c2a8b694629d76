/*
 * Holds a postal address as nine nullable strings, so any part may be missing; Parcelize generates
 * its Parcelable code and Keep stops shrinking from removing it.
 */
package com.zaldedor.mobile.userprofile.domain.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
internal data class UserAddress(
    val streetAddress: String?,
    val locality: String?,
    val region: String?,
    val postalCode: String?,
    val country: String?,
    val stateProvince: String?,
    val addressFirstLine: String?,
    val addressSecondLine: String?,
    val addressThirdLine: String?
) : Parcelable
