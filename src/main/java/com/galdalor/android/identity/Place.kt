/*
 * Parcelable place with a required id, BigDecimal coordinates and name, plus an optional address,
 * hours, type, services and extra string entries, all defaulting to null.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Place private constructor(
    val id: String,
    val latitude: BigDecimal,
    val longitude: BigDecimal,
    val name: String,
    val address: PlaceAddress? = null,
    val hours: List<Hour>? = null,
    val placeType: String? = null,
    val services: List<String>? = null,
    val additions: Map<String, String>? = null
) : Parcelable
