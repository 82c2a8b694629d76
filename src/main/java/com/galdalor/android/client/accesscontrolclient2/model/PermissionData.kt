/*
 * Describes one permission as a resource name, a function name and a list of privilege names. It
 * is a value that Moshi maps to JSON and that Android can parcel, and all three properties are
 * nullable with null defaults. The Builder holds the same three fields in mutable form, and build
 * passes them by name to the constructor. equals, hashCode and toString cover all three in the
 * same order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * A permission with data
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PermissionData(
    /**
     * Name of the resource
     */
    @Json(name = "resourceName")
    val resourceName: String? = null,

    /**
     * Name of the function
     */
    @Json(name = "functionName")
    val functionName: String? = null,

    /**
     * A set of privilege's names
     */
    @Json(name = "privileges")
    val privileges: List<String>? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings and lists, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A builder for creating a PermissionData.
     */

    class Builder {
        /**
         * Fields are public vars, so they can be set directly as well as through the with methods,
         * which return the same builder for chaining.
         */
        var resourceName: String? = null

        var functionName: String? = null

        var privileges: List<String>? = null

        /**
         * Adds resourceName and returns Builder.
         * @see PermissionData.resourceName
         */
        fun withResourceName(resourceName: String?): Builder {
            this.resourceName = resourceName
            return this
        }

        /**
         * Adds functionName and returns Builder.
         * @see PermissionData.functionName
         */
        fun withFunctionName(functionName: String?): Builder {
            this.functionName = functionName
            return this
        }

        /**
         * Adds privileges and returns Builder.
         * @see PermissionData.privileges
         */
        fun withPrivileges(privileges: List<String>?): Builder {
            this.privileges = privileges
            return this
        }

        /**
         * Builds the PermissionData.
         */
        fun build(): PermissionData {
            // Named arguments keep each field bound to its property even if the constructor's
            // parameter order changes.
            return PermissionData(
                resourceName = resourceName,
                functionName = functionName,
                privileges = privileges
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PermissionData) return false

        // privileges is compared as a list, so order and duplicates matter: ["a", "b"] differs
        // from ["b", "a"].
        return this.resourceName == other.resourceName &&
            this.functionName == other.functionName &&
            this.privileges == other.privileges
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares, so equal instances share a hash code.
        return Objects.hash(resourceName, functionName, privileges)
    }

    override fun toString(): String {
        val output = StringBuilder()
            .append("PermissionData(")
            .append("resourceName").append("=").append(resourceName).append(",")
            .append("functionName").append("=").append(functionName).append(",")
            .append("privileges").append("=").append(privileges)
            .append(")")

        return output.toString()
    }
}
