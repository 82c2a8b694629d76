/*
 * Holds the exp value of an access token; @Keep keeps code shrinking from stripping it.
 */
package com.zaldedor.mobile.common.data.model

import androidx.annotation.Keep

@Keep
data class AccessTokenDTO(
    val exp: Long
)
