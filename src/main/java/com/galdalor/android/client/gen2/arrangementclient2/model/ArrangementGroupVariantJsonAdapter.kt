/*
 * Converts ArrangementGroupVariant to and from a JSON object with the keys type, key, value and
 * elements. One String adapter serves the three string keys, and a list adapter handles elements.
 * fromJson reads keys in any order, skips unknown ones, and marks each key it sees in a bitmask.
 * If all four appear it calls the constructor directly; otherwise it calls the Kotlin
 * default-argument constructor by reflection, so missing keys take the class defaults. That
 * reflected constructor is cached in a volatile field. toJson writes all four names in a fixed
 * order.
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
 * ModelAdapter for [ArrangementGroupVariant]
 */
@Suppress("DEPRECATION", "unused")
public class ArrangementGroupVariantJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArrangementGroupVariant>() {
    /**
     * The index order must match the when branches below: 0 type, 1 key, 2 value, 3 elements.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "value",
            "elements")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableListOfArrangementGroupElementAdapter:
            JsonAdapter<List<ArrangementGroupElement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ArrangementGroupElement::class.java), emptySet(), "elements")

    /**
     * Looked up on the first parse with a missing key and reused after that; racing threads may
     * each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ArrangementGroupVariant>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ArrangementGroupVariant").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrangementGroupVariant {
        var type: String? = null
        var key: String? = null
        var value: String? = null
        var elements: List<ArrangementGroupElement>? = null
        // Each key read clears its bit (1, 2, 4, 8), and bits left set tell the default-argument
        // constructor which parameters to default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the adapter returns, including null, is kept and the bit is
                    // cleared, so a present type key never falls back to "STRING".
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    elements =
                            nullableListOfArrangementGroupElementAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. Example: a body with only key and value leaves
        // -7, so bits 0 and 3 stay set and the constructor sets type to "STRING" and elements to
        // null.
        return if (mask != -16) {
            // Reflectively invoke.
            val ctor: Constructor<ArrangementGroupVariant> =
                this.constructorRef ?:
                ArrangementGroupVariant::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            ctor.newInstance(
                type,
                key,
                value,
                elements,
                mask, // Munged parameter
                null // Default constructor marker
            )
        } else {
            var instance =
                ArrangementGroupVariant(type,
                    key,
                    value,
                    elements
                    )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: ArrangementGroupVariant?) {
        // Null input is rejected here; wrapping the adapter with nullSafe is needed to accept null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in a fixed order whatever order the source JSON used; null values
        // follow the writer's serializeNulls setting.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value?.type)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value?.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value?.value)
        writer.name("elements")
        nullableListOfArrangementGroupElementAdapter.toJson(writer, value?.elements)
        writer.endObject()
    }
}
