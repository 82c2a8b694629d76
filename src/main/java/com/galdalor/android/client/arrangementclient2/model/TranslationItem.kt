/*
 * Holds a locale string, a set of per-locale translation items and a string map of additions, all
 * optional, as a Moshi-serializable and Parcelable model. It can be created directly, through the
 * mutable Builder, or through the translationItem DSL function. equals, hashCode and toString
 * cover the same three properties.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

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
        private var locale: String? = null
        private var localeTranslations: Set<LocaleTranslationItem>? = null
        private var additions: Map<String, String>? = null
        /**
         * Every property is optional, so build never throws; an untouched builder yields an
         * instance whose three properties are all null.
         */
        fun build(): TranslationItem = TranslationItem(
            locale,
            localeTranslations,
            additions
        )

        /**
         * Chainable wrapper over setLocale; the zero-argument overloads in this Builder return the
         * value stored so far.
         */
        fun locale(locale: String?): Builder = apply {
            setLocale(locale)
        }

        fun locale() = locale

        fun additions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        fun additions() = additions

        fun localeTranslations(localeTranslations: Set<LocaleTranslationItem>?): Builder = apply {
            setLocaleTranslations(localeTranslations)
        }

        fun localeTranslations() = localeTranslations

        fun setLocale(locale: String?) {
            this.locale = locale
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun setLocaleTranslations(localeTranslations: Set<LocaleTranslationItem>?) {
            this.localeTranslations = localeTranslations
        }
    }

    /** @suppress */
    override fun equals(other: Any?): Boolean {
        if (other !is TranslationItem) {
            return false
        }

        // Set equality ignores element order, so two items whose translation sets hold equal
        // elements in a different order are equal.
        return locale == other.locale &&
            localeTranslations == other.localeTranslations &&
            additions == other.additions
    }

    /** @suppress */
    override fun hashCode(): Int {
        // Hashes exactly the properties that equals compares, so equal instances share a hash
        // code.
        return Objects.hash(locale, localeTranslations, additions)
    }

    /** @suppress */
    override fun toString(): String {
        return buildString {
            append("TranslationItem(")
                .append("locale=").append(locale).append(',')
                .append("localeTranslations=").append(localeTranslations).append(',')
                .append("additions=").append(additions).append(')')
        }
    }

    /** @suppress */
    override fun describeContents(): Int = 0
}

/** Builds a [TranslationItem] by applying [initializer] to a new [TranslationItem.Builder]. */
fun translationItem(initializer: TranslationItem.Builder.() -> Unit): TranslationItem {
    // Applies the caller's block to a new Builder and builds the result; any property left unset
    // stays null.
    val builder = TranslationItem.Builder()
    builder.initializer()
    return builder.build()
}
