package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Same shape and rules as Privilege: privilege is required and additions is optional.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PrivilegesGetResponseBody(
    @Json(name = "privilege")
    public val privilege: String,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Value equality over both fields. The type check means it never equals a Privilege with the
     * same content.
     */
    override fun equals(other: Any?): Boolean =
        other is PrivilegesGetResponseBody && privilege == other.privilege && additions == other.additions

    override fun hashCode(): Int = Objects.hash(privilege, additions)

    override fun toString(): String = "PrivilegesGetResponseBody(privilege=$privilege,additions=$additions)"

    /**
     * build() requires privilege to be set. additions may be left null.
     */
    public class Builder {

        // privilege
        private var privilege: String? = null

        // additions
        private var additions: Map<String, String>? = null

        /**
         * Set the [privilege] attribute.
         *
         * @return The same builder object.
         */
        public fun withPrivilege(privilege: String): Builder = apply {
            this.privilege = privilege
        }

        /**
         * Set the [privilege] attribute.
         */
        public fun setPrivilege(privilege: String?): Unit {
            // Null is accepted here, but build() then throws NullPointerException on privilege!!.
            this.privilege = privilege
        }

        /**
         * Get the [privilege] attribute.
         */
        public fun getPrivilege(): String? = privilege
        /**
         * Set the [additions] attribute.
         *
         * @return The same builder object.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            // Passing null clears additions, and build() carries that null through.
            this.additions = additions
        }

        /**
         * Set the [additions] attribute.
         */
        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        /**
         * Get the [additions] attribute.
         */
        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Build the instantiated [PrivilegesGetResponseBody] object.
         *
         * @return the instantiated [PrivilegesGetResponseBody] object.
         */
        public fun build(): PrivilegesGetResponseBody = PrivilegesGetResponseBody(
            privilege = privilege!!,
            additions = additions,
        )
    }
}
