package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Data Transfer Object for Privilege Objects
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class Privilege(
    @Json(name = "privilege")
    public val privilege: String,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equality is by value: the same privilege text and equal additions maps. Two null maps count
     * as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Privilege && privilege == other.privilege && additions == other.additions

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike. A null additions
     * is accepted.
     */
    override fun hashCode(): Int = Objects.hash(privilege, additions)

    override fun toString(): String = "Privilege(privilege=$privilege,additions=$additions)"

    /**
     * Builder for Privilege Objects
     *
     * @constructor Constructor instantiate a new Builder for [Privilege]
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
            // Null is accepted here, but build() then throws NullPointerException because
            // privilege is required.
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
            // Passing null clears additions, and build() carries that null into the Privilege.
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
         * Build the instantiated [Privilege] object.
         *
         * @return the instantiated [Privilege] object.
         */
        public fun build(): Privilege = Privilege(
            privilege = privilege!!,
            additions = additions,
        )
    }
}
