/*
 * Immutable banner model with a required target URL and creative, plus an optional display mode
 * that defaults to null. A generated Moshi adapter maps it to JSON, and Parcelize supplies its
 * Parcelable support. Equality, hashing and toString all cover the same three properties, so equal
 * instances hash alike. The nested Builder holds values in nullable vars until build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class SelectedBannerResource(
    @Json(name = "targetUrl")
    public val targetUrl: String,
    @Json(name = "creative")
    public val creative: SelectedCreativeResource,
    @Json(name = "targetUrlDisplayMode")
    public val targetUrlDisplayMode: TargetUrlDisplayModeResource? = null,
) : Parcelable {
    public override fun equals(other: Any?): Boolean = other is SelectedBannerResource &&
            targetUrl == other.targetUrl && creative == other.creative &&
            targetUrlDisplayMode == other.targetUrlDisplayMode

    public override fun hashCode(): Int = Objects.hash(targetUrl, creative, targetUrlDisplayMode)

    public override fun toString(): String =
            "SelectedBannerResource(targetUrl=$targetUrl,creative=$creative,targetUrlDisplayMode=$targetUrlDisplayMode)"

    public class Builder {
        public var targetUrl: String? = null

        public var creative: SelectedCreativeResource? = null

        public var targetUrlDisplayMode: TargetUrlDisplayModeResource? = null

        /**
         * Throws NullPointerException if targetUrl or creative was never set; an unset mode stays
         * null.
         */
        public fun build(): SelectedBannerResource = SelectedBannerResource(
                targetUrl = targetUrl!!,
                creative = creative!!,
                targetUrlDisplayMode = targetUrlDisplayMode,
        )
    }
}
