package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Request payload to get PIN.
 * @param token A token for getting the PIN.
 * @param additions Additional request parameters, where a key is a field and a value is field data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class RequestPinPost public constructor(
    @Json(name = "token")
    public val token: String,
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Equality covers token and additions, and the two additions maps compare by entries.
     */
    override fun equals(other: Any?): Boolean =
        other is RequestPinPost &&
                token == other.token &&
                additions == other.additions

    /**
     * Hashes exactly the fields equals compares.
     */
    override fun hashCode(): Int = Objects.hash(token, additions)

    override fun toString(): String = "RequestPinPost(" +
        "token=$token," +
        "additions=$additions)"

    /**
     * Token stays nullable here so it can be set at any point, but build requires it.
     */
    public class Builder {
        private var token: String? = null

        /**
         * A token for getting the PIN.
         */
        public fun getToken(): String? = this@Builder.token

        /**
         * A token for getting the PIN.
         */
        public fun withToken(token: String): Builder = apply {
            this@Builder.token = token
        }

        /**
         * A token for getting the PIN.
         */
        public fun setToken(token: String?) {
            // Unlike withToken, this accepts null, and a null token then makes build throw.
            this@Builder.token = token
        }

        private var additions: Map<String, String?>? = null

        /**
         * Additional request parameters, where a key is a field and a value is field data.
         */
        public fun getAdditions(): Map<String, String?>? = this@Builder.additions

        /**
         * Additional request parameters, where a key is a field and a value is field data.
         */
        public fun withAdditions(additions: Map<String, String?>?): Builder = apply {
            this@Builder.additions = additions
        }

        /**
         * Additional request parameters, where a key is a field and a value is field data.
         */
        public fun setAdditions(additions: Map<String, String?>?) {
            this@Builder.additions = additions
        }

        /**
         * Throws NullPointerException if token was never set or was set to null, while additions
         * may stay null.
         */
        public fun build(): RequestPinPost = RequestPinPost(
            token!!,
            additions,
        )
    }
}

/**
 * Builds right after the initializer runs, so the initializer must set a token.
 */
inline fun buildRequestPinPost(initializer: RequestPinPost.Builder.() -> Unit) = RequestPinPost.Builder().apply(initializer).build()
