package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Data Transfer Object for PrivilegeAllOf Objects
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PrivilegeAllOf(
    @Json(name = "privilege")
    public val privilege: String? = null,
) : Parcelable {

    /**
     * Value equality on the single optional field. Two instances with a null privilege are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PrivilegeAllOf && privilege == other.privilege

    /**
     * Objects.hash takes the field as a vararg array, so a null privilege hashes without throwing.
     */
    override fun hashCode(): Int = Objects.hash(privilege)

    override fun toString(): String = "PrivilegeAllOf(privilege=$privilege)"

    /**
     * Builder for PrivilegeAllOf Objects
     *
     * @constructor Constructor instantiate a new Builder for [PrivilegeAllOf]
     */
    public class Builder {

        // privilege
        private var privilege: String? = null

        /**
         * Set the [privilege] attribute.
         *
         * @return The same builder object.
         */
        public fun withPrivilege(privilege: String?): Builder = apply {
            // Unlike Privilege, null is fine here and build() never throws, because privilege is
            // optional.
            this.privilege = privilege
        }

        /**
         * Set the [privilege] attribute.
         */
        public fun setPrivilege(privilege: String?): Unit {
            this.privilege = privilege
        }

        /**
         * Get the [privilege] attribute.
         */
        public fun getPrivilege(): String? = privilege

        /**
         * Build the instantiated [PrivilegeAllOf] object.
         *
         * @return the instantiated [PrivilegeAllOf] object.
         */
        public fun build(): PrivilegeAllOf = PrivilegeAllOf(
            privilege = privilege,
        )
    }
}
