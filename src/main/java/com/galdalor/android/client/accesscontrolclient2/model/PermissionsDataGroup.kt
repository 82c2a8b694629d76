/*
 * Holds a permissions list and a data-groups list, both optional and null by default, as a value
 * type that Moshi can read and write and Android can parcel. Equality and hash code compare both
 * lists element by element, and toString prints both. The nested Builder collects the same two
 * values through chaining with-methods or plain setters before build() creates the instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Permissions data.
 *
 * @param permissionsData permissionsData
 * @param dataGroupsData dataGroupsData
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PermissionsDataGroup(
    @Json(name = "permissionsData")
    public val permissionsData: List<PermissionDataGroup>? = null,
    @Json(name = "dataGroupsData")
    public val dataGroupsData: List<DataGroupData>? = null,
) : Parcelable {

    override fun toString(): String {
        return "PermissionsDataGroup(permissionsData=$permissionsData,dataGroupsData=$dataGroupsData)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is PermissionsDataGroup &&
            permissionsData == other.permissionsData &&
            dataGroupsData == other.dataGroupsData
    }

    override fun hashCode(): Int {
        return Objects.hash(permissionsData, dataGroupsData)
    }

    /**
     * Builder for [PermissionsDataGroup].
     */
    public class Builder {

        /**
         * The builder starts with both lists null, so build() with nothing set yields an instance
         * whose two properties are null; it stores the references as given and can build
         * repeatedly.
         */
        private var dataGroupsData: List<DataGroupData>? = null
        private var permissionsData: List<PermissionDataGroup>? = null

        public fun build(): PermissionsDataGroup {
            return PermissionsDataGroup(permissionsData, dataGroupsData)
        }

        public fun getDataGroupsData(): List<DataGroupData>? {
            return dataGroupsData
        }

        public fun getPermissionsData(): List<PermissionDataGroup>? {
            return permissionsData
        }

        /**
         * The with-methods return the builder for chaining, while the set-methods change the same
         * field and return nothing.
         */
        public fun withDataGroupsData(dataGroupsData: List<DataGroupData>?): Builder {
            this.dataGroupsData = dataGroupsData
            return this
        }

        public fun setDataGroupsData(dataGroupsData: List<DataGroupData>?) {
            this.dataGroupsData = dataGroupsData
        }

        public fun withPermissionsData(permissionsData: List<PermissionDataGroup>?): Builder {
            this.permissionsData = permissionsData
            return this
        }

        public fun setPermissionsData(permissionsData: List<PermissionDataGroup>?) {
            this.permissionsData = permissionsData
        }
    }
}
