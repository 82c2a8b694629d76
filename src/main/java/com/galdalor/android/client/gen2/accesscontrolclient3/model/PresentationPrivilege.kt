package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Both properties are non-null, so the Builder's build throws a NullPointerException if either was
 * left unset.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationPrivilege(
    @Json(name = "privilege") public val privilege: String,
    @Json(name = "supportsLimit") public val supportsLimit: Boolean,
) : Parcelable {

    /**
     * Equality compares both properties, matching hashCode so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationPrivilege &&
            privilege == other.privilege &&
            supportsLimit == other.supportsLimit

    /**
     * The hash combines the same two properties that equals compares.
     */
    override fun hashCode(): Int = Objects.hash(privilege, supportsLimit)

    /**
     * This string is built by hand, so adding a property needs an edit here as well.
     */
    override fun toString(): String =
        "PresentationPrivilege(privilege=$privilege,supportsLimit=$supportsLimit)"

    /**
     * Use this builder class to create a [PresentationPrivilege] instance.
     */
    public class Builder {

        /** Holds the initialized [PresentationPrivilege.privilege] value. */
        public var privilege: String? = null

        /** Holds the initialized [PresentationPrivilege.supportsLimit] value. */
        public var supportsLimit: Boolean? = null

        /**
         * Use this method to build a [PresentationPrivilege] instance with all the params
         * initialized using this builder.
         *
         * @return [PresentationPrivilege]
         */
        public fun build(): PresentationPrivilege =
            PresentationPrivilege(
                privilege = privilege!!,
                supportsLimit = supportsLimit!!,
            )
    }
}
