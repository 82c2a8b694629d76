/*
 * Banner data read from JSON by Moshi's generated adapter; @Keep protects it from shrinking.
 */
package com.galdalor.android.banners.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public class AccountsBannerDataDto(
    public val banner: String,
    public val targetUrl: String,
)
