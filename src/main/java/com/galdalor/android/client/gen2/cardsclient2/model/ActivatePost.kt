/*
 * Holds a token and optional string-to-string additions, readable and writable as JSON through
 * Moshi and passable between Android components as a Parcelable.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ActivatePost(
    @Json(name = "token")
    val token: String,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Both fields are compared by value, so two instances holding equal maps are equal even when
     * the maps are different objects.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivatePost && token == other.token && additions == other.additions

    override fun hashCode(): Int = Objects.hash(token, additions)

    override fun toString(): String = "ActivatePost(token=$token,additions=$additions)"

    class Builder {
        var token: String? = null
        var additions: Map<String, String>? = null

        /**
         * token!! throws NullPointerException when token was never set; additions may stay null.
         */
        fun build() = ActivatePost(
            token = token!!,
            additions = additions,
        )
    }
}
