package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property privilege Name of the privilege.
 * @property supportsLimit Indicates whether a limit can be associated with the privilege.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationPrivilegeAllOf(
    /* Name of the privilege. */
    @Json(name = "privilege")
    val privilege: String? = null,
    /* Indicates whether a limit can be associated with the privilege. */
    @Json(name = "supportsLimit")
    val supportsLimit: Boolean? = null
) : Parcelable {

    override fun toString() = buildString {
        append("PresentationPrivilegeAllOf(privilege=").append(privilege)
            .append(",supportsLimit=").append(supportsLimit)
            .append(')')
    }

    /**
     * Builder class for [PresentationPrivilegeAllOf]
     */
    class Builder() {
        var privilege: kotlin.String? = null
        var supportsLimit: kotlin.Boolean? = null

        fun privilege(privilege: kotlin.String?) = apply { this.privilege = privilege }

        fun supportsLimit(supportsLimit: kotlin.Boolean?) = apply { this.supportsLimit = supportsLimit }

        /**
         * Never throws, because every property is optional; an untouched builder yields an
         * instance with both values null.
         */
        fun build() = PresentationPrivilegeAllOf(privilege, supportsLimit)
    }

    override fun describeContents() = 0

    /**
     * Two instances whose properties are both null compare equal.
     */
    override fun equals(other: Any?) = other is PresentationPrivilegeAllOf &&
        privilege == other.privilege &&
        supportsLimit == other.supportsLimit

    /**
     * Built from the same fields as equals, keeping hashing consistent with it.
     */
    override fun hashCode() = Objects.hash(privilege, supportsLimit)
}
