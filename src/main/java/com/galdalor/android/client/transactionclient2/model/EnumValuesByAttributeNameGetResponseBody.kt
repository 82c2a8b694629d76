/*
 * An immutable value holding one required string `value` and an optional string-to-string map
 * `additions`, read from and written to JSON through Moshi and passed between Android components
 * as a Parcelable. Equality, hashing and text form all compare both fields by content, and the
 * nested Builder offers a step-by-step way to assemble an instance.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class EnumValuesByAttributeNameGetResponseBody(

    @Json(name = "value")
    val value: kotlin.String,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Compares by content, so two bodies with equal strings and equal maps (or both maps null) are
     * equal even when they are different objects.
     */
    override fun equals(other: Any?): Boolean =
        other is EnumValuesByAttributeNameGetResponseBody &&
                value == other.value &&
                additions == other.additions

    override fun hashCode(): Int = Objects.hash(value, additions)

    override fun toString(): kotlin.String =
        "EnumValuesByAttributeNameGetResponseBody(value=$value,additions=$additions)"

    /**
     * Mutable holder that lets callers set fields in any order before calling build; both fields
     * start null.
     */
    class Builder {
        var value: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        fun value(value: kotlin.String) = apply { this.value = value }

        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) =
            apply { this.additions = additions }

        /**
         * `value` must have been set first, because `value!!` throws a NullPointerException when
         * it is still null; `additions` may stay null.
         */
        fun build(): EnumValuesByAttributeNameGetResponseBody =
            EnumValuesByAttributeNameGetResponseBody(value!!, additions)
    }
}
