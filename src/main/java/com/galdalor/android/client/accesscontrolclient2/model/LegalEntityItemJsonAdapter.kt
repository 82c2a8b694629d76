/*
 * Converts LegalEntityItem objects to and from JSON objects with seven named fields, and hands
 * each field's value to an adapter taken from the Moshi instance at construction. fromJson reads
 * names in any order into local variables and records in a bit mask which of the three optional
 * fields appeared. It then builds the item through a reflected constructor that takes that mask;
 * the constructor is looked up once and cached. toJson writes all seven fields in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalEntityItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityItem>() {
    /**
     * The order of these names fixes the indexes that selectName returns below, from id at 0 to
     * isParent at 6, so reordering them would send values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "externalId",
            "name",
            "type",
            "additions",
            "parentId",
            "isParent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter(LegalEntityType::class.java, emptySet(),
            "type")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    private val parentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "parentId")

    private val isParentAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isParent")

    /**
     * Filled on the first fromJson call and marked volatile so other threads see the cached
     * constructor; concurrent first calls may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<LegalEntityItem>? = null

    override fun fromJson(reader: JsonReader): LegalEntityItem {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var additions: Map<String, String>? = null
        var parentId: String? = null
        var isParent: Boolean? = null
        // Starts with every bit set; bits 4, 5 and 6 stand for additions, parentId and isParent,
        // and a bit still set after parsing makes the constructor use that parameter's default.
        // Example: a body with only isParent gives -1 and 0xffffffbf, which is 0xffffffbf, so
        // additions and parentId get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for an unknown name, whose value is
            // skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null here, and a field that is absent is
                // reported only when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id",
                        reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
                        "externalId",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name",
                        reader)
                3 -> type = legalEntityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type",
                        reader)
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clear this property's bit so the constructor uses the parsed value instead of its default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    parentId = parentIdAdapter.fromJson(reader)
                    // Clear this property's bit so the constructor uses the parsed value instead of its default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isParent = isParentAdapter.fromJson(reader)
                    // Clear this property's bit so the constructor uses the parsed value instead of its default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup names the declared constructor whose last two parameters are the int mask and
        // a marker argument, and the marker is passed as null below.
        val localConstructor = constructorRef
                ?: LegalEntityItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        LegalEntityType::class.java,
                        Map::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // Missing required fields throw missingProperty only after the whole object has been read.
        // Optional values are passed even when null, because the mask decides whether the
        // constructor uses them.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                additions,
                parentId,
                isParent,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: LegalEntityItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the same order as options, including the optional ones, whose
        // adapters receive values that may be null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("parentId")
        parentIdAdapter.toJson(writer, value.parentId)
        writer.name("isParent")
        isParentAdapter.toJson(writer, value.isParent)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LegalEntityItem").append(')')
    }
}
