/*
 * Pairs a required function ID with a required list of Privilege entries. It is parceled for
 * Android and serialized by PermissionJsonAdapter. Equality and hashing cover both fields, so two
 * permissions match only when their IDs are equal and their privilege lists hold equal entries in
 * the same order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property functionId Function ID.
 * @property assignedPrivileges Assigned privileges.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Permission(
    /**
     * Function ID.
     */
    @Json(name = "functionId")
    public val functionId: String,
    /**
     * Assigned privileges.
     */
    @Json(name = "assignedPrivileges")
    public val assignedPrivileges: List<Privilege>,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is Permission) {
            return this.functionId == other.functionId &&
                    this.assignedPrivileges == other.assignedPrivileges
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(
        this.functionId,
        this.assignedPrivileges,
    )

    override fun toString(): String {
        val result = StringBuilder()
        result.append("Permission(")
        result.append("functionId=").append(this.functionId).append(",")
        result.append("assignedPrivileges=").append(this.assignedPrivileges)
        result.append(")")
        return result.toString()
    }

    /**
     * The fields start null so they can be set in any order. build throws NullPointerException if
     * either was never assigned, because both constructor parameters are non-null.
     */
    public class Builder {

        public var functionId: String? = null

        public var assignedPrivileges: List<Privilege>? = null

        public fun build(): Permission = Permission(
            functionId = this.functionId!!,
            assignedPrivileges = this.assignedPrivileges!!,
        )
    }
}
