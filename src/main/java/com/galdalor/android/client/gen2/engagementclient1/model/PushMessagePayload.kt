/*
 * Wraps the list of engagement templates carried by a push message. It travels as JSON through
 * Moshi and as a Parcelable, and a Builder sets the list before build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * PushMessagePayload
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class PushMessagePayload(
    @Json(name = "engagementTemplates")
    public val engagementTemplates: List<EngagementTemplate>,
) : Parcelable {

    public class Builder {
        public var engagementTemplates: List<EngagementTemplate>? = null

        /**
         * Throws NullPointerException if engagementTemplates was never set; an empty list is
         * accepted.
         */
        public fun build(): PushMessagePayload = PushMessagePayload(
            engagementTemplates = engagementTemplates!!
        )
    }

    /**
     * Two payloads are equal when their template lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return other is PushMessagePayload && engagementTemplates == other.engagementTemplates
    }

    override fun hashCode(): Int {
        return Objects.hash(engagementTemplates)
    }

    override fun toString(): String {
        return "PushMessagePayload(engagementTemplates=$engagementTemplates)"
    }
}
