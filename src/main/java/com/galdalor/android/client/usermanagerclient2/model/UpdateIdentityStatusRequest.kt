/*
 * Carries a required enabled flag and an optional comment for an identity status change, and it
 * can be serialised through Moshi and put in a Parcel. Builder and the updateIdentityStatusRequest
 * helper fill it.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UpdateIdentityStatusRequest constructor(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "comment")
    val comment: String? = null,
): Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is UpdateIdentityStatusRequest &&
            enabled == other.enabled &&
            comment == other.comment
    }

    /**
     * Hashes the same two properties that equals compares.
     */
    override fun hashCode(): Int = Objects.hash(enabled, comment)

    override fun toString(): String = "UpdateIdentityStatusRequest(enabled=$enabled,comment=$comment)"

    public class Builder {

        /**
         * Nullable so that build can tell an unset flag apart from false.
         */
        var enabled: Boolean? = null

        var comment: String? = null

        /**
         * Throws NullPointerException through !! when enabled was never set; comment may stay
         * null.
         */
        public fun build(): UpdateIdentityStatusRequest {
            return UpdateIdentityStatusRequest(
                enabled = enabled!!,
                comment = comment
            )
        }

        public fun comment(comment: String?): Builder {
            this.comment = comment
            return this
        }

        public fun enabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }
    }
}
