/*
 * Converts ArrangementGroupElement to and from a JSON object with required id and attributes.
 * fromJson reads names in any order, rejects an explicit null for either property with
 * unexpectedNull and skips unknown names. After endObject it rejects any property that never
 * appeared with missingProperty. toJson writes id and then attributes through the same child
 * adapters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class ArrangementGroupElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArrangementGroupElement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Each map value is decoded by whatever adapter this Moshi instance supplies for
     * ArrangementGroupVariant.
     */
    private val attributesAdapter: JsonAdapter<Map<String, ArrangementGroupVariant>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            ArrangementGroupVariant::class.java), emptySet(), "attributes")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("ArrangementGroupElement").append(')') }

    override fun fromJson(reader: JsonReader): ArrangementGroupElement {
        var id: String? = null
        var attributes: Map<String, ArrangementGroupVariant>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate id overwrites an earlier one.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                    "attributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are detected only here, after the whole object has been read, so
        // {"attributes":{}} consumes the object and then fails on id.
        return ArrangementGroupElement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            )
    }

    /**
     * Delegates to writeArrangementGroupElement, so a null value throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ArrangementGroupElement?): Unit =
        writeArrangementGroupElement(writer, value)

    public fun writeArrangementGroupElement(writer: JsonWriter, value_: ArrangementGroupElement?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
