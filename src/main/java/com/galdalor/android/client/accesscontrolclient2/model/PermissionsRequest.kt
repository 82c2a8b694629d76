/*
 * Describes a permissions request: a required list of data group types, plus an optional resource
 * name, function names and privileges that are each null by default. Moshi reads and writes it
 * through its @Json names, and Android parcels it. Equality, hash code and toString cover all four
 * properties. The nested Builder gathers the values first, and build() requires that
 * dataGroupTypes has been set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Permissions request.
 *
 * @param dataGroupTypes dataGroupTypes
 * @param resourceName resourceName
 * @param functionNames functionNames
 * @param privileges privileges
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PermissionsRequest(
    @Json(name = "dataGroupTypes")
    public val dataGroupTypes: List<String>,
    @Json(name = "resourceName")
    public val resourceName: String? = null,
    @Json(name = "functionNames")
    public val functionNames: List<String>? = null,
    @Json(name = "privileges")
    public val privileges: List<String>? = null,
) : Parcelable {

    override fun toString(): String {
        return "PermissionsRequest(dataGroupTypes=$dataGroupTypes,resourceName=$resourceName," +
            "functionNames=$functionNames,privileges=$privileges)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists compare by their elements in order, so the same names in a different order make two
     * requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PermissionsRequest &&
            dataGroupTypes == other.dataGroupTypes &&
            resourceName == other.resourceName &&
            functionNames == other.functionNames &&
            privileges == other.privileges
    }

    /**
     * Hashes the same four properties that equals compares, so equal requests get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(dataGroupTypes, resourceName, functionNames, privileges)
    }

    /**
     * Builder for [PermissionsRequest].
     */
    public class Builder {

        /**
         * This field is nullable although the constructor's parameter is not, so an unfilled
         * builder can exist before build() runs.
         */
        private var dataGroupTypes: List<String>? = null
        private var functionNames: List<String>? = null
        private var privileges: List<String>? = null
        private var resourceName: String? = null

        public fun build(): PermissionsRequest {
            // dataGroupTypes!! throws NullPointerException when it was never set or was cleared
            // with setDataGroupTypes(null); for example, Builder().withResourceName("x").build()
            // fails, while Builder().withDataGroupTypes(listOf()).build() succeeds with the other
            // three properties null.
            return PermissionsRequest(dataGroupTypes!!, resourceName, functionNames, privileges)
        }

        public fun getDataGroupTypes(): List<String>? {
            return dataGroupTypes
        }

        public fun getFunctionNames(): List<String>? {
            return functionNames
        }

        public fun getPrivileges(): List<String>? {
            return privileges
        }

        public fun getResourceName(): String? {
            return resourceName
        }

        public fun withDataGroupTypes(dataGroupTypes: List<String>): Builder {
            this.dataGroupTypes = dataGroupTypes
            return this
        }

        /**
         * Unlike withDataGroupTypes, this accepts null, which makes a later build() throw.
         */
        public fun setDataGroupTypes(dataGroupTypes: List<String>?) {
            this.dataGroupTypes = dataGroupTypes
        }

        public fun withFunctionNames(functionNames: List<String>?): Builder {
            this.functionNames = functionNames
            return this
        }

        public fun setFunctionNames(functionNames: List<String>?) {
            this.functionNames = functionNames
        }

        public fun withPrivileges(privileges: List<String>?): Builder {
            this.privileges = privileges
            return this
        }

        public fun setPrivileges(privileges: List<String>?) {
            this.privileges = privileges
        }

        public fun withResourceName(resourceName: String?): Builder {
            this.resourceName = resourceName
            return this
        }

        public fun setResourceName(resourceName: String?) {
            this.resourceName = resourceName
        }
    }
}
