/*
 * Holds an error response with a message, a key and an optional list of ErrorItem details;
 * ErrorJsonAdapter reads and writes it as JSON, Parcelize lets it travel between Android
 * components, and Builder with buildError fills it field by field.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Error(
    @Json(name = "message") val message: String,
    @Json(name = "key") val key: String,
    @Json(name = "errors") val errors: List<ErrorItem>? = null,
) : Parcelable {

    /**
     * Value equality over all three fields, so errors lists match element by element through
     * ErrorItem.equals; hashCode hashes the same fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Error) {
            return this.message == other.message && this.key == other.key && this.errors == other.errors
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(message, key, errors)
    }

    override fun toString(): String {
        return "Error(message=$message,key=$key,errors=$errors)"
    }

    class Builder  {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null

        /**
         * Throws NullPointerException if message or key was never set; errors may stay null.
         */
        fun build(): com.galdalor.android.client.gen2.engagementclient1.model.Error {
            return com.galdalor.android.client.gen2.engagementclient1.model.Error(
                message = this.message!!,
                key = this.key!!,
                errors = this.errors,
            )
        }
    }
}
