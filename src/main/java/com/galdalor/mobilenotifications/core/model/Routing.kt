package com.galdalor.mobilenotifications.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * This model object describes how you want to route the user when they tap on the notification.
 *
 * @property whereTo: This is the nickname of the screen which should
 *                     be pushed or presented.
 * @property data:  These are the navigation parameters that are required to render the screen.
 */

@Parcelize
data class Routing
/**
 * Generates Java constructor overloads, so Java callers can create a Routing with no arguments or
 * with only whereTo, leaving the others null.
 */
@JvmOverloads
constructor(

    @SerializedName("where-to")
    val whereTo: String? = null,

    @SerializedName("data")
    val data: @RawValue Map<String, @RawValue Any?>? = null
) : Parcelable
