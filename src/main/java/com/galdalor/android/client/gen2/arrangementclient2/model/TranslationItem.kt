/*
 * Holds a locale, its set of locale translation items and a string map, all optional. The model
 * can be read from JSON through a Moshi adapter and passed between Android components as a
 * Parcelable. The Builder mirrors the three values, and build() passes them straight to the
 * constructor. A Builder left untouched therefore yields an item whose three fields are all null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class TranslationItem(
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "localeTranslations")
    val localeTranslations: Set<LocaleTranslationItem>? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    class Builder {
        var locale: String? = null
        var localeTranslations: Set<LocaleTranslationItem>? = null
        var additions: Map<String, String>? = null

        fun build(): TranslationItem {
            return TranslationItem(this.locale, this.localeTranslations, this.additions)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is TranslationItem) {
            if (this.locale != other.locale) return false
            if (this.localeTranslations != other.localeTranslations) return false
            if (this.additions != other.additions) return false
            return true
        }
        return false
    }

    /**
     * Uses the same three fields as equals, keeping the hash consistent with equality.
     */
    override fun hashCode(): Int = Objects.hash(this.locale, this.localeTranslations, this.additions)

    override fun toString(): String {
        return "TranslationItem(locale=$locale,localeTranslations=$localeTranslations,additions=$additions)"
    }
}
