package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class EnumValuesByAttributeNameGetResponseBody(
    @Json(name = "value")
    public val `value`: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is EnumValuesByAttributeNameGetResponseBody &&
            `value` == other.`value` &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(`value`, additions)

    override fun toString(): String =
        "EnumValuesByAttributeNameGetResponseBody(value=$`value`,additions=$additions)"

    public class Builder {
        public var `value`: String? = null
        public var additions: Map<String, String>? = null
        public fun build(): EnumValuesByAttributeNameGetResponseBody =
            EnumValuesByAttributeNameGetResponseBody(
            `value` = `value`!!,
            additions = additions,
        )
    }
}

public inline fun buildEnumValuesByAttributeNameGetResponseBody(
    initializer: EnumValuesByAttributeNameGetResponseBody.Builder.() -> Unit)
    : EnumValuesByAttributeNameGetResponseBody =
        EnumValuesByAttributeNameGetResponseBody.Builder().apply(initializer).build()
