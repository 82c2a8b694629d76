/*
 * Message body serialized with Moshi; arrangementId may be null, and channel defaults to
 * ChannelType.APP's value.
 */
package com.galdalor.android.commonclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal class CreateMessageRequest(
    val content: String,
    val topic: String,
    val arrangementId: String?,
    val channel: String = ChannelType.APP.value
)
