/*
 * Parcelable pair of a PPI state and a timestamp, either of which may be null.
 */
package com.zaldedor.mobile.ppi.domain.model

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PpiStatus(
    val status: PpiState?,
    val date: OffsetDateTime?,
) : Parcelable
