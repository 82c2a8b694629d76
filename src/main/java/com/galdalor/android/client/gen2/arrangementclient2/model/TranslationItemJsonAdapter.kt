/*
 * Reads and writes TranslationItem as a JSON object with Moshi, using one nested adapter per
 * property. fromJson accepts names in any order, skips unknown ones and tracks in a bit mask which
 * properties appeared. Because all three properties are optional, no input fails for a missing
 * property. Depending on the mask, it calls either the primary constructor or a cached reflective
 * one that applies defaults.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TranslationItemJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationItem>() {
    /**
     * Index order drives the cases in fromJson: 0 locale, 1 localeTranslations, 2 additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locale", "localeTranslations", "additions")

    private val localeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locale")

    private val localeTranslationsAdapter: JsonAdapter<Set<LocaleTranslationItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                LocaleTranslationItem::class.java,
            ),
            emptySet(),
            "localeTranslations",
        )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<TranslationItem>? = null

    override
    fun toString(): String {
        // 37 is the exact length of the result: 21 plus 15 plus 1 characters.
        return buildString(37) { append("GeneratedJsonAdapter(").append("TranslationItem").append(')') }
    }

    override
    fun fromJson(reader: JsonReader): TranslationItem {
        var locale: String? = null
        var localeTranslations: Set<LocaleTranslationItem>? = null
        var additions: Map<String, String>? = null
        // Bits 0x1, 0x2 and 0x4 are cleared when locale, localeTranslations and additions are
        // read; an explicit JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locale = localeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    localeTranslations = localeTranslationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared. JSON with only locale leaves 0xfffffffe,
        // so localeTranslations and additions go through the defaults path.
        return if (mask0 == 0xfffffff8.toInt()) {
            TranslationItem(
                locale = locale,
                localeTranslations = localeTranslations,
                additions = additions,
            )
        } else {
            // Looked up once per adapter and stored. The Int mask selects which parameters receive
            // their default values, and the last argument is passed as null.
            val localConstructor: Constructor<TranslationItem> =
                this.constructorRef ?: TranslationItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    Set::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                locale,
                localeTranslations,
                additions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TranslationItem?) {
        // Throws for null input; wrapping the adapter with nullSafe() is required to write
        // nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All three names are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)
        writer.name("localeTranslations")
        localeTranslationsAdapter.toJson(writer, value.localeTranslations)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
