/*
 * Pairs a required field name with a required field value and an optional string map, as an
 * immutable value. Moshi reads and writes it through its generated adapter, and Android can place
 * it in a Parcel. Equality, hashing and the text form are based on all three properties. The
 * Builder and buildLocaleTranslationItem fill the properties step by step before one instance is
 * made.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlinx.parcelize.Parcelize

/**
 * A localized translation item that maps a field name to a field value, including the additions.
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class LocaleTranslationItem(
    @Json(name = "fieldName")
    public val fieldName: String,
    @Json(name = "fieldValue")
    public val fieldValue: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Two items are equal only when name, value and additions all match; a null map equals only
     * another null map, not an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LocaleTranslationItem) {
            return fieldName == other.fieldName && fieldValue == other.fieldValue && additions == other.additions
        }

        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(fieldName, fieldValue, additions)
    }

    override fun toString(): String {
        return "LocaleTranslationItem(fieldName=$fieldName,fieldValue=$fieldValue,additions=$additions)"
    }

    /**
     * build() throws NullPointerException through !! if fieldName or fieldValue was never set;
     * additions may stay null.
     */
    public class Builder() {
        public var fieldName: String? = null
        public var fieldValue: String? = null
        public var additions: Map<String, String>? = null

        public fun build(): com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem =
            com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem(
                fieldName = fieldName!!,
                fieldValue = fieldValue!!,
                additions = additions,
            )
    }
}

@OptIn(ExperimentalContracts::class)
public inline fun buildLocaleTranslationItem(initializer: com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem.Builder.() -> Unit):
        com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem {
    // Lets the compiler treat the block as run exactly once, so the block can initialise vals
    // declared outside it.
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return com.galdalor.android.client.gen2.arrangementclient2.model.LocaleTranslationItem.Builder().run {
        initializer()
        build()
    }
}
