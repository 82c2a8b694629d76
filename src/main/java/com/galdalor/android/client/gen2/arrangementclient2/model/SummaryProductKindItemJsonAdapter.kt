/*
 * Turns a JSON object into a SummaryProductKindItem and back using Moshi. fromJson reads fields in
 * any order, rejects null or absent required fields, and tracks whether additions appeared in a
 * bit mask. It then calls the primary constructor or a cached reflective default-argument
 * constructor. toJson writes all five names in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SummaryProductKindItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryProductKindItem>() {

    /**
     * The option indexes 0 to 4 match the cases in fromJson, so the order of these names must not
     * change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalKindId", "kindName", "kindUri", "additions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalKindId")

    /**
     * A parameterized Map<String, String> type, so additions is read and written as a
     * string-to-string JSON object.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<SummaryProductKindItem>? = null

    override fun fromJson(reader: JsonReader): SummaryProductKindItem {
        var id: Int? = null
        var externalKindId: String? = null
        var kindName: String? = null
        var kindUri: String? = null
        var additions: Map<String, String>? = null
        // Every bit starts set, and a set bit marks a parameter whose default the constructor
        // should use; only bit 4, for additions, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known name or -1; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values so parsing can go on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws right away, before the
                    // object is finished.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    externalKindId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalKindId", "externalKindId", reader)
                }
                2 -> {
                    kindName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindName", "kindName", reader)
                }
                3 -> {
                    kindUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindUri", "kindUri", reader)
                }
                4 -> {
                    additions = mapAdapter.fromJson(reader)
                    // Clears bit 4 even when additions is null, so {"additions": null} counts as
                    // present: -1 becomes 0xFFFFFFEF.
                    mask = mask and 0xFFFFFFEFu.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("ConvertToStringTemplate")
        return if (mask == 0xFFFFFFEFu.toInt()) {
            SummaryProductKindItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                externalKindId = externalKindId ?: throw Util.missingProperty("externalKindId", "externalKindId", reader),
                kindName = kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
                kindUri = kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
                additions = additions
            )
        } else {
            // Takes the five fields, then the Int mask and the marker parameter of the Kotlin
            // default-argument constructor.
            val localConstructor: Constructor<SummaryProductKindItem> = this.constructorRef ?: SummaryProductKindItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields still get their missing-property checks here. The mask -1 leaves bit
            // 4 set, so additions falls back to its declared default of null.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                externalKindId ?: throw Util.missingProperty("externalKindId", "externalKindId", reader),
                kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
                kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
                additions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SummaryProductKindItem?) {
        // Refuses null items; callers wanting null output must use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("externalKindId")
        stringAdapter.toJson(writer, value_.externalKindId)
        writer.name("kindName")
        stringAdapter.toJson(writer, value_.kindName)
        writer.name("kindUri")
        stringAdapter.toJson(writer, value_.kindUri)
        writer.name("additions")
        // additions is always written under its name, even when null, and the map adapter decides
        // how a null looks.
        mapAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(44).apply { append("GeneratedJsonAdapter(").append("SummaryProductKindItem").append(')') }.toString()
}
