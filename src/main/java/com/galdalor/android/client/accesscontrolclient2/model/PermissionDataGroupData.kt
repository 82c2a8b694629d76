/*
 * Holds a data group type and a list of data group ids. It is a value that Moshi maps to JSON and
 * that Android can parcel, and PermissionDataGroup keeps these inside its nested dataGroups lists.
 * Both properties are nullable and default to null. The Builder keeps the two values in public
 * fields, and build passes them by name to the constructor. equals, hashCode and toString use both
 * properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * A container of data group ids of one type
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PermissionDataGroupData(
    /**
     * The type of the data group
     */
    @Json(name = "dataGroupType")
    val dataGroupType: String? = null,

    /**
     * A set of dataGroup's ids
     */
    @Json(name = "dataGroupIds")
    val dataGroupIds: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A builder for creating a PermissionDataGroupData.
     */

    class Builder {
        /**
         * Public vars, so values can be assigned directly or through the chained with methods.
         */
        var dataGroupType: String? = null

        var dataGroupIds: List<String>? = null

        /**
         * Adds dataGroupType and returns Builder.
         * @see PermissionDataGroupData.dataGroupType
         */
        fun withDataGroupType(dataGroupType: String?): Builder {
            this.dataGroupType = dataGroupType
            return this
        }

        /**
         * Adds dataGroupIds and returns Builder.
         * @see PermissionDataGroupData.dataGroupIds
         */
        fun withDataGroupIds(dataGroupIds: List<String>?): Builder {
            this.dataGroupIds = dataGroupIds
            return this
        }

        /**
         * Builds the PermissionDataGroupData.
         */
        fun build(): PermissionDataGroupData {
            // A builder left untouched yields an instance with both properties null.
            return PermissionDataGroupData(
                dataGroupType = dataGroupType,
                dataGroupIds = dataGroupIds
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PermissionDataGroupData) return false

        // Type and ids must both match. A null type equals only another null type, and ids compare
        // in order.
        return this.dataGroupType == other.dataGroupType &&
            this.dataGroupIds == other.dataGroupIds
    }

    override fun hashCode(): Int {
        // Objects.hash matches equals, so equal instances land in the same HashMap or HashSet
        // bucket.
        return Objects.hash(dataGroupType, dataGroupIds)
    }

    override fun toString(): String {
        val output = StringBuilder()
            .append("PermissionDataGroupData(")
            .append("dataGroupType").append("=").append(dataGroupType).append(",")
            .append("dataGroupIds").append("=").append(dataGroupIds)
            .append(")")

        return output.toString()
    }
}
