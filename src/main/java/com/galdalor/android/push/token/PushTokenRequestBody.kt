/*
 * Request payload of token and platform that PushTokenClient serializes to JSON.
 */
package com.galdalor.android.push.token

import com.galdalor.android.core.utils.DoNotObfuscate

@DoNotObfuscate
internal data class PushTokenRequestBody(
    val token: String,
    var platform: String
)
