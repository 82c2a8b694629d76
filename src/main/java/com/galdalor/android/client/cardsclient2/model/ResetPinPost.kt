/*
 * Holds a PIN reset request: a required token, an optional PIN, and an optional map of extra
 * string pairs. Moshi serializes it through a generated adapter, and Parcelize provides its
 * Parcelable form. equals, hashCode and toString all cover all three properties. The nested
 * Builder gathers values step by step and enforces the token only when build runs.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param token Token
 * @param pin PIN
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ResetPinPost(

    @Json(name = "token")
    val token: kotlin.String,

    @Json(name = "pin")
    val pin: kotlin.String? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : android.os.Parcelable {

    /**
     * Value equality over all three properties; two instances whose pin or additions are both null
     * still match.
     */
    override fun equals(other: Any?): Boolean =
        other is ResetPinPost && token == other.token && pin == other.pin && additions == other.additions

    /**
     * Uses the same three properties as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(token, pin, additions)

    /**
     * This text includes the PIN value as it stands.
     */
    override fun toString(): String = "ResetPinPost(token=$token,pin=$pin,additions=$additions)"

    class Builder {
        private var token: kotlin.String? = null
        private var pin: kotlin.String? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * with* methods return the builder for chaining, while set* methods accept null and return
         * nothing.
         */
        fun withToken(v: kotlin.String) = apply { token = v }
        fun setToken(v: kotlin.String?) { token = v }
        fun getToken() = token
        fun withPin(v: kotlin.String?) = apply { pin = v }
        fun setPin(v: kotlin.String?) { pin = v }
        fun getPin() = pin
        fun withAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { additions = v }
        fun setAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) { additions = v }
        fun getAdditions() = additions
        /**
         * Throws NullPointerException when no token was set; pin and additions may be left null.
         */
        fun build() = ResetPinPost(
            token = token!!,
            pin = pin,
            additions = additions
        )
    }
}

/**
 * Applies the initializer to a new Builder and then builds, so a missing token throws here too.
 */
inline fun buildResetPinPost(initializer: ResetPinPost.Builder.() -> Unit) = ResetPinPost.Builder().apply(initializer).build()
