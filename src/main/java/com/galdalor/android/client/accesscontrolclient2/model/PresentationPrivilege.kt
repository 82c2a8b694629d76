package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property privilege Name of the privilege
 * @property supportsLimit Indicates whether a limit can be associated with the privilege
 * @property additions Additional information about the privilege as string key:value pairs
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationPrivilege(
    /* Name of the privilege */
    @Json(name = "privilege")
    val privilege: String,
    /* Indicates whether a limit can be associated with the privilege */
    @Json(name = "supportsLimit")
    val supportsLimit: Boolean,
    /* Additional information about the privilege as string key:value pairs */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    override fun toString() = buildString {
        append("PresentationPrivilege(privilege=").append(privilege)
            .append(",supportsLimit=").append(supportsLimit)
            .append(",additions=").append(additions)
            .append(')')
    }

    /**
     * Builder class for [PresentationPrivilege]
     */
    class Builder() {
        var privilege: kotlin.String? = null
        var supportsLimit: kotlin.Boolean? = null
        var additions: kotlin.collections.Map<String, kotlin.String>? = null

        /**
         * Each setter returns this builder so calls can be chained; the public vars can also be
         * set directly.
         */
        fun privilege(privilege: kotlin.String) = apply { this.privilege = privilege }

        fun supportsLimit(supportsLimit: kotlin.Boolean) = apply { this.supportsLimit = supportsLimit }

        fun additions(additions: kotlin.collections.Map<String, kotlin.String>?) = apply { this.additions = additions }

        /**
         * Throws NullPointerException if privilege or supportsLimit was never set; additions may
         * stay null.
         */
        fun build() = PresentationPrivilege(
            privilege!!,
            supportsLimit!!,
            additions
        )
    }

    override fun describeContents() = 0

    /**
     * Compares by value, so additions maps with the same entries are equal whatever their order.
     */
    override fun equals(other: Any?) = other is PresentationPrivilege &&
        privilege == other.privilege &&
        supportsLimit == other.supportsLimit &&
        additions == other.additions

    /**
     * Hashes the same three fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode() = Objects.hash(privilege, supportsLimit, additions)
}
