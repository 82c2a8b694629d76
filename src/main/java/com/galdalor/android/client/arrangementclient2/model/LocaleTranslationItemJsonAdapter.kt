/*
 * Converts LocaleTranslationItem to and from JSON objects with the keys fieldName, fieldValue and
 * additions. One String adapter serves both text fields, and a map adapter serves additions; both
 * are taken from Moshi when this adapter is made. Reading records in a bit mask whether additions
 * appeared. It then builds the item through the plain constructor, or through the Kotlin
 * default-argument constructor, found by reflection and cached, when additions is absent.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LocaleTranslationItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocaleTranslationItem>() {
    /**
     * selectName returns positions in this list, which the when branches in fromJson match as 0, 1
     * and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "fieldValue",
            "additions")

    private val fieldNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldName")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<LocaleTranslationItem>? = null

    /**
     * Keys are written in a fixed order, and additions is written even when it is null.
     */
    public override fun toJson(writer: JsonWriter, value: LocaleTranslationItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        fieldNameAdapter.toJson(writer, value.fieldName)
        writer.name("fieldValue")
        fieldNameAdapter.toJson(writer, value.fieldValue)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): LocaleTranslationItem {
        // Only additions has a default, at constructor position 2, so bit 2 is the only one ever
        // cleared; a set bit tells the default-argument constructor to use the default.
        var mask0 = -1
        var fieldName: String? = null
        var fieldValue: String? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once, while an absent key fails later through
                    // missingProperty, after the object is closed.
                    fieldName =
                            fieldNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "fieldName", reader)
                }
                1 -> {
                    fieldValue =
                            fieldNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldValue", "fieldValue", reader)
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Cleared even for an explicit null, so a JSON null for additions counts as
                    // present and goes through the direct constructor.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"fieldName":"a","fieldValue":"b"} leaves mask0 at -1, so the reflective branch
        // runs and additions takes its default of null.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LocaleTranslationItem(
                fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName",reader) ,
                fieldValue = fieldValue ?: throw Util.missingProperty("fieldValue", "fieldValue", reader) ,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LocaleTranslationItem> = this.constructorRef
                ?: LocaleTranslationItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader) ,
                fieldValue ?: throw Util.missingProperty("fieldValue", "fieldValue", reader) ,
                additions,
                mask0,
                null
            )
        }
    }

    /**
     * 43 is the exact length of GeneratedJsonAdapter(LocaleTranslationItem).
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LocaleTranslationItem").append(')') }
}
