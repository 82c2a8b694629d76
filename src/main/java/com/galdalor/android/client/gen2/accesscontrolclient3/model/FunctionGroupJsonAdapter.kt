/*
 * Converts FunctionGroup to and from a JSON object with three optional string keys, all handled by
 * a single nullable String adapter. fromJson tracks in a bit mask which keys appeared. When all
 * three are present it builds the object directly; otherwise it uses a cached reflected
 * constructor that applies defaults. toJson always writes all three keys.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class FunctionGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionGroup>() {
    /**
     * A key's index here is its bit position in the mask: functionGroupId is 0x1,
     * functionGroupName is 0x2 and functionGroupDescription is 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("functionGroupId", "functionGroupName",
        "functionGroupDescription")

    /**
     * Reused for all three keys because they share the nullable String type. A JSON null is
     * accepted and still clears that key's bit.
     */
    private val functionGroupIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "functionGroupId")

    /**
     * Filled by the first fromJson call in which at least one key is absent, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<FunctionGroup>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(FunctionGroup)") }

    /**
     * No key is required, so an empty object {} parses without error: mask0 stays -1 and every
     * property takes its default.
     */
    override fun fromJson(reader: JsonReader): FunctionGroup {
        var functionGroupId: String? = null
        var functionGroupName: String? = null
        var functionGroupDescription: String? = null

        // Each bit cleared here marks an optional field that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    functionGroupId = functionGroupIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    functionGroupName = functionGroupIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    functionGroupDescription = functionGroupIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Example: JSON containing only functionGroupId leaves mask0 as the inverse of 0x1. That
        // does not match the inverse of 0x7, so the else branch runs and name and description take
        // their defaults.
        return when (mask0) {
            // Every optional field was present, so no defaults are needed
            0x00000007.inv() -> FunctionGroup(
                functionGroupId = functionGroupId,
                functionGroupName = functionGroupName,
                functionGroupDescription = functionGroupDescription,
            )

            else -> {
                // Use the synthetic constructor that fills in defaults for the fields whose bits are still set
                val localConstructor: Constructor<FunctionGroup> = this.constructorRef ?: FunctionGroup::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // Arguments are the three values, then mask0, then null for the marker parameter.
                localConstructor.newInstance(
                    functionGroupId,
                    functionGroupName,
                    functionGroupDescription,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes all three keys in options order, passing nulls through to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: FunctionGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("functionGroupId")
        functionGroupIdAdapter.toJson(writer, value_.functionGroupId)
        writer.name("functionGroupName")
        functionGroupIdAdapter.toJson(writer, value_.functionGroupName)
        writer.name("functionGroupDescription")
        functionGroupIdAdapter.toJson(writer, value_.functionGroupDescription)
        writer.endObject()
    }
}
