/*
 * Pairs each constant with the string value that is serialized as a channel.
 */
package com.galdalor.android.commonclient.model.request

import androidx.annotation.Keep

@Keep
internal enum class ChannelType(val value: String) {
    MY_PAGE("MyPage"),
    APP("App")
}
