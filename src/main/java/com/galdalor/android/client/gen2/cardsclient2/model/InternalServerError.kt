/*
 * Carries an internal-server-error payload whose message and key are both optional, so a body with
 * neither field still yields an instance. It is Parcelable and compares both fields by value.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class InternalServerError(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "key")
    public val key: String? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is InternalServerError &&
        message == other.message &&
        key == other.key

    override fun hashCode(): Int = Objects.hash(message, key)

    override fun toString(): String = "InternalServerError(message=$message,key=$key)"

    public class Builder {
        public var message: String? = null

        public var key: String? = null

        /**
         * Never throws, because neither field is required; any field left unset stays null.
         */
        public fun build(): InternalServerError = InternalServerError(
            message = message,
            key = key,
        )
    }
}
