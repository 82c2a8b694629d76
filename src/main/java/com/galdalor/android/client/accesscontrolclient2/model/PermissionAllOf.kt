/*
 * Holds a function id and the privileges assigned to it as an immutable value that Moshi reads and
 * writes through the generated adapter and that Android can pass in a Parcel. Both properties are
 * nullable and default to null, so an empty JSON object or an untouched builder gives an instance
 * with both unset. The nested Builder collects values in mutable fields, and build turns them into
 * a new instance. equals, hashCode and toString all work from the same two properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * allOf model for permission
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PermissionAllOf(
    /**
     * Id of the function
     */
    @Json(name = "functionId")
    val functionId: String? = null,

    /**
     * The privileges assigned to the function
     */
    @Json(name = "assignedPrivileges")
    val assignedPrivileges: List<Privilege>? = null
) : Parcelable {

    /**
     * A builder for creating a PermissionAllOf.
     */
    class Builder {

        /**
         * Public mutable fields, so the permissionAllOf initializer can assign them directly
         * instead of calling the chained with methods.
         */
        var functionId: String? = null
        var assignedPrivileges: List<Privilege>? = null

        /**
         * Adds functionId and returns Builder.
         *
         * @see PermissionAllOf.functionId
         */
        fun withFunctionId(functionId: String?): Builder {
            this.functionId = functionId
            return this
        }

        /**
         * Adds assignedPrivileges and returns Builder.
         *
         * @see PermissionAllOf.assignedPrivileges
         */
        fun withAssignedPrivileges(assignedPrivileges: List<Privilege>?): Builder {
            this.assignedPrivileges = assignedPrivileges
            return this
        }

        /**
         * Builds the PermissionAllOf.
         */
        fun build(): PermissionAllOf {
            // Each call makes a new instance from the current fields, so one builder can be
            // reused; the list is passed on as the same reference.
            return PermissionAllOf(functionId, assignedPrivileges)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PermissionAllOf) return false

        // Lists compare element by element in order, so the same privileges in another order make
        // two instances unequal.
        return this.functionId == other.functionId &&
            this.assignedPrivileges == other.assignedPrivileges
    }

    override fun hashCode(): Int {
        // Objects.hash over the same two fields keeps hashCode in step with equals; a null field
        // counts as 0.
        return Objects.hash(functionId, assignedPrivileges)
    }

    override fun toString(): String {
        val output = StringBuilder()
            .append("PermissionAllOf(")
            .append("functionId").append("=").append(functionId).append(",")
            .append("assignedPrivileges").append("=").append(assignedPrivileges)
            .append(")")

        return output.toString()
    }
}
