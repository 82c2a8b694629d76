/*
 * Reads and writes TranslationItem as a JSON object with the keys locale, localeTranslations and
 * additions, and hands each value to a Moshi adapter for its type. Every property is optional, so
 * fromJson only tracks in a bit mask which keys appeared. It uses the primary constructor when all
 * three appeared, and otherwise a reflected defaults constructor cached in constructorRef. Unknown
 * keys are skipped, and a null object is refused on write.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TranslationItemJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationItem>() {
    /**
     * selectName returns 0, 1 and 2 for these names in this order, and the when branches in
     * fromJson depend on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locale",
        "localeTranslations",
        "additions"
    )

    private val localeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locale"
    )

    /**
     * Built once per adapter from the parameterized Set<LocaleTranslationItem> type, so the
     * element adapter is resolved through the same Moshi instance.
     */
    private val localeTranslationsAdapter: JsonAdapter<Set<LocaleTranslationItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                LocaleTranslationItem::class.java
            ),
            emptySet(),
            "localeTranslations"
        )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "additions"
    )

    @Volatile
    private var constructorRef: Constructor<TranslationItem>? = null

    override fun fromJson(reader: JsonReader): TranslationItem = reader.run {
        var locale: String? = null
        var localeTranslations: Set<LocaleTranslationItem>? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set; locale, localeTranslations and additions clear bits 1, 2 and
        // 4 when their keys are read, even when the value is JSON null.
        var nullablePropertyMask = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    locale = localeAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 1.inv()
                }

                1 -> {
                    localeTranslations = localeTranslationsAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 2.inv()
                }

                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys appeared, so the
        // primary constructor can take the values as read.
        if (nullablePropertyMask == -8) {
            return@run TranslationItem(
                locale,
                localeTranslations,
                additions
            )
        } else {
            // Looked up once and kept in the volatile field; the trailing int and marker
            // parameters select the Kotlin defaults constructor. Input with only locale gives the
            // mask -2, which leaves bits 2 and 4 set, so localeTranslations and additions take
            // their defaults.
            val constructor = constructorRef ?: TranslationItem::class.java.getDeclaredConstructor(
                String::class.java,
                Set::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return@run constructor.newInstance(
                locale,
                localeTranslations,
                additions,
                nullablePropertyMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TranslationItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        value.run {
            writer.run {
                // Writes every key in a fixed order; null values are written or dropped according
                // to the writer's serializeNulls setting.
                beginObject()
                name("locale")
                localeAdapter.toJson(writer, locale)
                name("localeTranslations")
                localeTranslationsAdapter.toJson(writer, localeTranslations)
                name("additions")
                additionsAdapter.toJson(writer, additions)
                endObject()
            }
        }
    }

    override fun toString(): String {
        // 37 is only the builder's starting capacity and does not limit the text.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("TranslationItem").append(')')
        }
    }
}
