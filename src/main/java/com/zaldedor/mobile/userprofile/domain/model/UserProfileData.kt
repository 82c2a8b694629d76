/*
 * Groups phones, email and an optional nested address, each defaulting to null, parcelable like
 * UserAddress.
 */
package com.zaldedor.mobile.userprofile.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class UserProfileData(
    val mobilePhone: String? = null,
    val landlinePhone: String? = null,
    val email: String? = null,
    val address: UserAddress? = null,
) : Parcelable
