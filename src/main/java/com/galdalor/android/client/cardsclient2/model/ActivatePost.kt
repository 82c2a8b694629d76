/*
 * Holds the card token and optional string-to-string additions sent to activate a card. The class
 * is parcelable and maps to JSON by field name. Equality, hash and text form are built from both
 * fields. A mutable Builder or the activatePost DSL gathers values step by step, and build turns
 * the builder's current values into the immutable object.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Data required to activate card
 * @property token Card token
 * @property additions Additional key-value properties
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ActivatePost(
    @Json(name = "token")
    public val token: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares both fields by value, so two instances with the same token and equal maps are
     * equal; hashCode below hashes the same two fields to keep that contract.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivatePost && token == other.token && additions == other.additions

    override fun hashCode(): Int = Objects.hash(token, additions)

    override fun toString(): String = "ActivatePost(token=$token,additions=$additions)"

    public class Builder {

        private var token: String? = null
        private var additions: Map<String, String>? = null

        /**
         * Sets the card token.
         */
        public fun token(token: String): Builder = apply {
            this.token = token
        }

        public fun getToken(): String? = token

        public fun setToken(token: String?) {
            this.token = token
        }
        /**
         * Sets the additional key-value properties.
         */
        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun getAdditions(): Map<String, String>? = additions

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
        /**
         * Throws NullPointerException if no token was set; additions may stay null.
         */
        public fun build(): ActivatePost  = ActivatePost(token!!, additions)
    }
}

/**
 * DSL method for creating instances of `ActivatePost` using the builder.
 */
public fun activatePost(initializer: ActivatePost.Builder.() -> Unit) 
    = ActivatePost.Builder().apply(initializer).build()
