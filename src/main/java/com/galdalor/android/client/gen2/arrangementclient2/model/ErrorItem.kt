/*
 * Holds one optional error entry: a message, a key and a string-to-string context map, each null
 * unless given. Moshi can read it from JSON, it can be passed as a Parcelable, and the Builder or
 * buildErrorItem let callers set fields one by one.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ErrorItem(
    @Json(name = "message") val message: kotlin.String? = null,
    @Json(name = "key") val key: kotlin.String? = null,
    @Json(name = "context") val context: Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    /**
     * Compares all three fields by value, so two items whose context maps hold the same entries
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ErrorItem && message == other.message && key == other.key && context == other.context

    /**
     * Hashes the same three fields that equals compares, so equal items get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(message, key, context)

    override fun toString(): kotlin.String = "ErrorItem(message=$message,key=$key,context=$context)"

    public class Builder {
        public var message: kotlin.String? = null

        public var key: kotlin.String? = null

        public var context: Map<kotlin.String, kotlin.String>? = null

        /**
         * Reads the builder fields when called, so one builder can produce several items.
         */
        public fun build(): ErrorItem = ErrorItem(
            message, key, context
        )

    } }
