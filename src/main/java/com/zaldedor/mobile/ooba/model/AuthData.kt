/*
 * Parcelable value carrying confirmationId, acrValues and secret, so it can travel in a Bundle or
 * Intent.
 */
package com.zaldedor.mobile.ooba.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthData(
    val confirmationId: String,
    val acrValues: String,
    val secret: String
) : Parcelable
