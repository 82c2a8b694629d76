/*
 * Groups a list of PermissionData with data groups nested as a list of lists of
 * PermissionDataGroupData. It is a value that Moshi maps to JSON and that Android can parcel, and
 * both properties are nullable with null defaults. The Builder collects the two values, and build
 * passes them by name to the constructor. equals, hashCode and toString use both properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Container for list of permissions and list of data groups.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PermissionDataGroup(
    /**
     * A set of permissions
     */
    @Json(name = "permissions")
    val permissions: List<PermissionData>? = null,

    /**
     * The list of data groups
     */
    @Json(name = "dataGroups")
    val dataGroups: List<List<PermissionDataGroupData>>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A builder for creating a PermissionDataGroup.
     */

    class Builder {
        var permissions: List<PermissionData>? = null

        /**
         * The outer list holds inner lists of PermissionDataGroupData entries. The builder keeps
         * this two-level shape exactly as given.
         */
        var dataGroups: List<List<PermissionDataGroupData>>? = null

        /**
         * Adds permissions and returns Builder.
         * @see PermissionDataGroup.permissions
         */
        fun withPermissions(permissions: List<PermissionData>?): Builder {
            this.permissions = permissions
            return this
        }

        /**
         * Adds dataGroups and returns Builder.
         * @see PermissionDataGroup.dataGroups
         */
        fun withDataGroups(dataGroups: List<List<PermissionDataGroupData>>?): Builder {
            this.dataGroups = dataGroups
            return this
        }

        /**
         * Builds the PermissionDataGroup.
         */
        fun build(): PermissionDataGroup {
            // An untouched builder yields an instance with both lists null.
            return PermissionDataGroup(
                permissions = permissions,
                dataGroups = dataGroups
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PermissionDataGroup) return false

        // Nested lists compare deeply, inner list by inner list and in order, so regrouping the
        // same entries into different inner lists gives unequal instances.
        return this.permissions == other.permissions &&
            this.dataGroups == other.dataGroups
    }

    override fun hashCode(): Int {
        // Objects.hash over both fields keeps hashing consistent with equals, including the nested
        // lists.
        return Objects.hash(permissions, dataGroups)
    }

    override fun toString(): String {
        val output = StringBuilder()
            .append("PermissionDataGroup(")
            .append("permissions").append("=").append(permissions).append(",")
            .append("dataGroups").append("=").append(dataGroups)
            .append(")")

        return output.toString()
    }
}
