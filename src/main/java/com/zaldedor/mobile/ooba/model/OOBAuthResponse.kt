/*
 * Moshi-mapped response whose optional data field holds string-to-string pairs.
 */
package com.zaldedor.mobile.ooba.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class OOBAuthResponse(val data : Map<String, String>?)
