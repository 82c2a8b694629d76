package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Arrangement view response
 *
 * @property metadata View metadata
 * @property groups Arrangement groups by key
 * @constructor Creates an arrangement view response; every property defaults to null
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ArrangementViewResponse(
    @Json(name = "metadata") val metadata: ArrangementViewMetadata? = null,
    @Json(name = "groups") val groups: Map<String, ArrangementGroupResponse>? = null,
) : Parcelable {

    /**
     * Metadata is compared with its own equals, and groups by map content.
     */
    override fun equals(other: Any?): Boolean =
        other is ArrangementViewResponse &&
            metadata == other.metadata &&
            groups == other.groups

    /**
     * Keep this in step with equals when properties change.
     */
    override fun hashCode(): Int = Objects.hash(metadata, groups)

    override fun toString(): String = "ArrangementViewResponse(metadata=$metadata,groups=$groups)"

    /*
     * Builder for creating [ArrangementViewResponse] instances.
     */
    class Builder {
        /**
         * Fields left unset stay null, the same as the constructor defaults.
         */
        var metadata: ArrangementViewMetadata? = null
        var groups: Map<String, ArrangementGroupResponse>? = null

        /**
         * Build with the arguments supplied to this builder.
         */
        @JvmSynthetic
        fun build(): ArrangementViewResponse = ArrangementViewResponse(
            metadata,
            groups,
        )
    }
}

/*
 * DSL function for constructing new [ArrangementViewResponse].
 */
@JvmSynthetic
inline fun arrangementViewResponse(initializer: ArrangementViewResponse.Builder.() -> Unit): ArrangementViewResponse =
    ArrangementViewResponse.Builder().apply(initializer).build()
