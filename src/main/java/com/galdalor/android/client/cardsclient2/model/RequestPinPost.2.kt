package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @param token Token
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RequestPinPost(

    @Json(name = "token")
    val token: kotlin.String,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : android.os.Parcelable {
    /**
     * Both with* and set* setters return the builder, so either style chains.
     */
    class Builder {
        private var token: kotlin.String? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        fun withToken(v: kotlin.String) = apply { token = v }
        fun setToken(v: kotlin.String?) = apply { token = v }
        fun getToken() = token
        fun withAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { additions = v }
        fun setAdditions(v: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { additions = v }
        fun getAdditions() = additions
        /**
         * Throws IllegalArgumentException when no token was set; additions stays null unless
         * given.
         */
        fun build() = RequestPinPost(
            token = requireNotNull(token),
            additions = additions
        )
    }
}

/**
 * Builds right after the initializer runs, so the initializer must set a token.
 */
inline fun buildRequestPinPost(initializer: RequestPinPost.Builder.() -> Unit) = RequestPinPost.Builder().apply(initializer).build()
