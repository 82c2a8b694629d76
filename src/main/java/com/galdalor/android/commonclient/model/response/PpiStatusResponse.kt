/*
 * Moshi-parsed status reply holding the remote PPI state and its date, both left null when absent.
 */
package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@Keep
@JsonClass(generateAdapter = true)
internal data class PpiStatusResponse(
    val status: PpiStateRemote?,
    val date: OffsetDateTime?
)
