/*
 * Body returned by PpiClient.fetchDetails; either field may be missing or null.
 */
package com.zaldedor.mobile.ppi.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
@Keep
data class PpiStatusDto(
  val status: PpiStateDto?,
  val date: OffsetDateTime?
)
