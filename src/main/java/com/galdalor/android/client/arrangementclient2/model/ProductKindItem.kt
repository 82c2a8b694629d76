/*
 * Describes a product kind as an immutable value that Moshi can map from JSON and Android can
 * parcel. It has a required numeric id and name, plus an optional external id, URI, translations
 * and string additions. Equality, hashing and printing cover all six properties by hand. The
 * Builder and the buildProductKindItem function assemble an instance step by step, and both fail
 * if either required field is left unset.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ProductKindItem(

    @Json(name = "id")
    val id: Int,

    @Json(name = "kindName")
    val kindName: String,

    @Json(name = "externalKindId")
    val externalKindId: String? = null,

    @Json(name = "kindUri")
    val kindUri: String? = null,

    @Json(name = "translations")
    val translations: Set<TranslationItem>? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * translations uses Set equality, so element order does not affect the result.
     */
    override fun equals(other: Any?): Boolean =
        other is ProductKindItem &&
            id == other.id &&
            kindName == other.kindName &&
            externalKindId == other.externalKindId &&
            kindUri == other.kindUri &&
            translations == other.translations &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(id, kindName, externalKindId, kindUri, translations, additions)

    override fun toString(): String =
        "ProductKindItem(id=$id,kindName=$kindName,externalKindId=$externalKindId,kindUri=$kindUri," +
            "translations=$translations,additions=$additions)"

    /**
     * Builder for [ProductKindItem]
     */
    class Builder() {
        /**
         * The required id and kindName are nullable here so the Builder can start empty; build()
         * enforces them.
         */
        var id: Int? = null
        var kindName: String? = null
        var externalKindId: String? = null
        var kindUri: String? = null
        var translations: Set<TranslationItem>? = null
        var additions: Map<String, String>? = null
        fun id(id: Int) =
            apply { this.id = id }

        fun kindName(kindName: String) =
            apply { this.kindName = kindName }

        fun externalKindId(externalKindId: String?) =
            apply { this.externalKindId = externalKindId }

        fun kindUri(kindUri: String?) =
            apply { this.kindUri = kindUri }

        fun translations(translations: Set<TranslationItem>?) =
            apply { this.translations = translations }

        fun additions(additions: Map<String, String>?) =
            apply { this.additions = additions }

        /**
         * Throws NullPointerException when id or kindName was never set, while the optional fields
         * fall back to null.
         */
        fun build() = ProductKindItem(
            id!!,
            kindName!!,
            externalKindId,
            kindUri,
            translations,
            additions
        )

    }
}

/**
 * Unlike the inline productItem function, this is an ordinary function that receives the
 * initializer as a lambda object. It runs the lambda on a fresh Builder and then calls build(), so
 * a missing id or kindName fails here too.
 */
public fun buildProductKindItem(initializer: ProductKindItem.Builder.() -> Unit): ProductKindItem {
    val builder = ProductKindItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
