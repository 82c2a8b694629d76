package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Permission model.
 *
 * @property functionId Id of the function the permissions relate to.
 * @property assignedPrivileges Privileges assigned for the function.
 * @property additions Optional additional mappings.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class Permission(
    /* Id of the function the permissions relate to. */
    @Json(name = "functionId")
    val functionId: String,
    /* Privileges assigned for the function. */
    @Json(name = "assignedPrivileges")
    val assignedPrivileges: List<Privilege>,
    /* Map of additional data. */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Lists and maps use their own toString, and there are no spaces after commas.
     */
    override fun toString(): String =
        "Permission(functionId=$functionId,assignedPrivileges=$assignedPrivileges,additions=$additions)"

    /**
     * List equality depends on order, so the same privileges in a different order are unequal. A
     * null additions and an empty map are also unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is Permission &&
            functionId == other.functionId &&
            assignedPrivileges == other.assignedPrivileges &&
            additions == other.additions

    /**
     * Hashes the same three fields that equals compares. Builder.build() throws
     * NullPointerException when functionId or assignedPrivileges was never set, while additions
     * may stay null.
     */
    override fun hashCode(): Int = Objects.hash(functionId, assignedPrivileges, additions)

    /**
     * This builder serves as the base for constructing [Permission] instances.
     */
    public class Builder {
        /**
         * Id of the function the permissions relate to.
         */
        public var functionId: String? = null

        /**
         * Privileges assigned for the function.
         */
        public var assignedPrivileges: List<Privilege>? = null

        /**
         * Map of additional data.
         */
        public var additions: Map<String, String>? = null

        /**
         * Build the builder to [Permission].
         */
        public fun build(): Permission = Permission(
            functionId = functionId!!,
            assignedPrivileges = assignedPrivileges!!,
            additions = additions,
        )

        /**
         * Set the [additions] property.
         *
         * @param additions Map of additional data.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Set the [assignedPrivileges] property.
         *
         * @param assignedPrivileges Privileges assigned for the function.
         */
        public fun withAssignedPrivileges(assignedPrivileges: List<Privilege>): Builder = apply { this.assignedPrivileges = assignedPrivileges }

        /**
         * Set the [functionId] property.
         *
         * @param functionId Id of the function the permissions relate to.
         */
        public fun withFunctionId(functionId: String): Builder = apply { this.functionId = functionId }
    }
}
