package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * RequestPinPost.
 *
 * @param token Token.
 * @param additions Dynamic properties, which can contain additional information about the object.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class RequestPinPost(
    /**
     * Token.
     */
    @Json(name = "token")
    public val token: String,
    /**
     * Dynamic properties, which can contain additional information about the object.
     */
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Uses the same two fields as hashCode, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean = other is RequestPinPost &&
        token == other.token &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(token, additions)

    override fun toString(): String = "RequestPinPost(token=$token,additions=$additions)"

    /**
     * RequestPinPost.Builder Builder class for [RequestPinPost].
     */
    public class Builder {
        /**
         * Token.
         */
        public var token: String? = null
        /**
         * Dynamic properties, which can contain additional information about the object.
         */
        public var additions: Map<String, String?>? = null
        /**
         * Throws NullPointerException when token was never set. additions may stay null.
         */
        @PublishedApi internal fun build(): RequestPinPost = RequestPinPost(
            token = token!!,
            additions = additions,
        )
    }
}
