/*
 * Converts ExternalProductKindItem to and from JSON with Moshi. fromJson walks the object's names,
 * sends each known name through the string or map adapter into a local and skips unknown names. It
 * then checks the three required strings and picks a constructor by whether additions appeared.
 * toJson delegates to writeExternalProductKindItem, which writes all four names in a fixed order.
 * The delegate adapters are fetched from Moshi once, when the adapter is constructed, and reused
 * on every call.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class ExternalProductKindItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<ExternalProductKindItem>() {
    /**
     * selectName returns the index into this list, so the order here must match the branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalKindId", "kindName",
            "kindUri", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "externalKindId")

    private val additionsAdapter:
            JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile makes a stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalProductKindItem>? = null

    /**
     * Write the non-null [ExternalProductKindItem] [value_] as JSON.
     */
    public override fun toJson(writer: JsonWriter, value_: ExternalProductKindItem?): Unit =
            writeExternalProductKindItem(writer, value_)

    /**
     * Creates a new instance of [ExternalProductKindItem] by invoking its constructor.
     *
     * @throws [com.squareup.moshi.JsonDataException] if any required property isn't included in the JSON being
     *             read.
     */
    public override fun fromJson(reader: JsonReader): ExternalProductKindItem {
        var externalKindId: String? = null
        var kindName: String? = null
        var kindUri: String? = null
        var additions: Map<String, String>? = null
        // Bits that stay set mark defaulted parameters missing from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here with JsonDataException,
                // before the missing-property checks at the end.
                0 -> externalKindId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalKindId", "externalKindId", reader)

                1 -> kindName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindName",
                        "kindName", reader)

                2 -> kindUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindUri",
                        "kindUri", reader)

                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 3, the only defaulted parameter, so mask0 becomes -9 once
                    // additions is seen, even if its value was null.
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with additions in the JSON, mask0 is -9, the inverse of 8, so the plain
        // constructor runs; without it mask0 stays -1, and the other branch passes that mask so
        // additions takes its declared default.
        if (mask0 == (1 shl 3).inv()) {
            // All defaulted parameters were present, so the constructor is called directly
            return ExternalProductKindItem(
                    externalKindId = externalKindId ?: throw Util.missingProperty("externalKindId", "externalKindId", reader),
                    kindName = kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
                    kindUri = kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
                    additions = additions
                    )
        } else {
            // Some defaults are needed, so the synthetic defaults constructor is used with the mask
            val localConstructor: Constructor<ExternalProductKindItem> = this.constructorRef
                    ?: ExternalProductKindItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A required string that was absent from the JSON throws missingProperty here, while
            // the argument list is being built.
            return localConstructor.newInstance(
                    externalKindId ?: throw Util.missingProperty("externalKindId", "externalKindId", reader),
                    kindName ?: throw Util.missingProperty("kindName", "kindName", reader),
                    kindUri ?: throw Util.missingProperty("kindUri", "kindUri", reader),
                    additions,
                    mask0,
                    /* DefaultConstructorMarker */ null
                    )
        }
    }

    /**
     * Writes additions even when it is null; whether that null appears in the output depends on
     * the writer's serializeNulls setting.
     */
    public fun writeExternalProductKindItem(writer: JsonWriter, value_: ExternalProductKindItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalKindId")
        stringAdapter.toJson(writer, value_.externalKindId)
        writer.name("kindName")
        stringAdapter.toJson(writer, value_.kindName)
        writer.name("kindUri")
        stringAdapter.toJson(writer, value_.kindUri)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ExternalProductKindItem").append(')')
        }
}
