/*
 * Converts ArrangementGroupResponse to and from a JSON object with the keys metadata and elements.
 * It delegates the nested metadata object and the element list to adapters fetched from the given
 * Moshi instance. fromJson collects the two values in any order and tracks in a bitmask which keys
 * appeared. With both present it calls the constructor directly; otherwise it invokes the Kotlin
 * default-argument constructor reflectively and caches it for later calls. toJson always writes
 * both names in the same order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * ModelAdapter for [ArrangementGroupResponse]
 */
@Suppress("DEPRECATION", "unused")
public class ArrangementGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArrangementGroupResponse>() {
    /**
     * The positions here are the indices selectName returns and must match the when branches
     * below: 0 for metadata, 1 for elements.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "elements")

    private val nullableArrangementGroupMetadataAdapter:
            JsonAdapter<ArrangementGroupMetadata?> = moshi.adapter(ArrangementGroupMetadata::class.java,
            emptySet(), "metadata")

    /**
     * The parameterized List<ArrangementGroupElement> type lets Moshi choose an adapter that
     * decodes each array entry as an element.
     */
    private val nullableListOfArrangementGroupElementAdapter:
            JsonAdapter<List<ArrangementGroupElement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ArrangementGroupElement::class.java), emptySet(), "elements")

    @Volatile
    private var constructorRef: Constructor<ArrangementGroupResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ArrangementGroupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrangementGroupResponse {
        var metadata: ArrangementGroupMetadata? = null
        var elements: List<ArrangementGroupElement>? = null
        // Starts with every bit set; reading metadata clears bit 1 and reading elements clears bit
        // 2, even when the value read is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so payloads carrying extra
                    // fields still parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metadata =
                            nullableArrangementGroupMetadataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    elements =
                            nullableListOfArrangementGroupElementAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared. Example: a body with only elements leaves mask at
        // -3, so bit 0 stays set and the reflective constructor gives metadata its declared
        // default of null.
        return if (mask != -4) {
            // Reflectively invoke.
            val ctor: Constructor<ArrangementGroupResponse> =
                this.constructorRef ?:
                ArrangementGroupResponse::class.java.getDeclaredConstructor(
                    ArrangementGroupMetadata::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            ctor.newInstance(
                metadata,
                elements,
                mask, // Munged parameter
                null // Default constructor marker
            )
        } else {
            var instance =
               ArrangementGroupResponse(metadata,
                    elements
                    )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: ArrangementGroupResponse?) {
        // Null input is rejected here; as the message says, a nullable value must go through a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        nullableArrangementGroupMetadataAdapter.toJson(writer, value?.metadata)
        writer.name("elements")
        nullableListOfArrangementGroupElementAdapter.toJson(writer, value?.elements)
        writer.endObject()
    }
}
