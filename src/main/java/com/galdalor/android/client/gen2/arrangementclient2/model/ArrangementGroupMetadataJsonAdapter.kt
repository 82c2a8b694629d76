/*
 * Converts ArrangementGroupMetadata to and from a JSON object with the keys totalCount, prevCursor
 * and nextCursor. It uses a Long adapter and a String adapter fetched from the Moshi instance
 * passed in. fromJson reads the keys in any order into locals and records in a bitmask which of
 * the three appeared. When all three appeared it calls the constructor directly; otherwise it
 * calls the Kotlin default-argument constructor by reflection, so absent keys take the class's
 * declared defaults. toJson writes the three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * ModelAdapter for [ArrangementGroupMetadata]
 */
@Suppress("DEPRECATION", "unused")
public class ArrangementGroupMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArrangementGroupMetadata>() {
    /**
     * The position of each name here is the index selectName returns, so 0, 1 and 2 map to the
     * when branches below and must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "prevCursor",
            "nextCursor")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "totalCount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "prevCursor")

    /**
     * Filled on the first parse that takes the reflective path and reused afterwards; concurrent
     * first calls may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ArrangementGroupMetadata>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ArrangementGroupMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrangementGroupMetadata {
        var totalCount: Long? = null
        var prevCursor: String? = null
        var nextCursor: String? = null
        // All bits start set, and each key read clears its own bit (1, 2, 4), so a bit still set
        // means that parameter should use its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = longAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    prevCursor = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nextCursor = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was seen. Example: a body
        // with only totalCount leaves -2, so the prevCursor and nextCursor bits stay set and those
        // two take their defaults.
        return if (mask != -8) {
            // Reflectively invoke.
            val ctor: Constructor<ArrangementGroupMetadata> =
                this.constructorRef ?: ArrangementGroupMetadata::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            ctor.newInstance(
                totalCount,
                prevCursor,
                nextCursor,
                mask, // Munged parameter
                null // Default constructor marker
            )
        } else {
            var instance =
                ArrangementGroupMetadata(totalCount,
                    prevCursor,
                    nextCursor
                )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: ArrangementGroupMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("totalCount")
        longAdapter.toJson(writer, value?.totalCount)
        writer.name("prevCursor")
        stringAdapter.toJson(writer, value?.prevCursor)
        writer.name("nextCursor")
        stringAdapter.toJson(writer, value?.nextCursor)
        writer.endObject()
    }
}
