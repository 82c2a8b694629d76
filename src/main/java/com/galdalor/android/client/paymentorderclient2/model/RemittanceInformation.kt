/*
 * Models remittance information as an immutable value: a required type and content plus an
 * optional string map of additions. Moshi reads and writes it by the @Json names, and Parcelize
 * writes the three constructor properties to a Parcel. equals, hashCode and toString all cover the
 * same three properties. Builder gathers values in nullable fields before build() hands them to
 * the constructor.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class RemittanceInformation(

    @Json(name = "type")
    public val type: Type,
    @Json(name = "content")
    public val content: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Possible values for `type` are: `STRUCTURED` or `UNSTRUCTURED`
     */
    public enum class Type(public val value: String) {
        @Json(name = "STRUCTURED")
        STRUCTURED("STRUCTURED"),

        @Json(name = "UNSTRUCTURED")
        UNSTRUCTURED("UNSTRUCTURED");

        public override fun toString(): String = value
    }

    /**
     * Compares additions by map contents, so instances with equal entries are equal even when the
     * maps are different objects; null additions equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        return other is RemittanceInformation &&
                type == other.type &&
                content == other.content &&
                additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(
        type,
        content,
        additions
    )

    override fun toString(): String = StringBuilder("RemittanceInformation(")
        .append("type=").append(type).append(',')
        .append("content=").append(content).append(',')
        .append("additions=").append(additions).append(')')
        .toString()

    public class Builder {
        public var type: Type? = null
        public var content: String? = null
        public var additions: Map<String, String>? = null

        public fun type(type: Type): Builder {
            this.type = type
            return this
        }

        public fun content(content: String): Builder {
            this.content = content
            return this
        }

        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        // Throws NullPointerException if type or content was never set, while additions may stay
        // null.
        public fun build(): RemittanceInformation = RemittanceInformation(type!!, content!!, additions)
    }
}
