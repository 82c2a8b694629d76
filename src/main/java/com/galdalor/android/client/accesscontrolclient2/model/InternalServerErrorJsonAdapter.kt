/*
 * Maps InternalServerError to and from a JSON object holding only "message". fromJson skips any
 * other key and tracks in mask0 whether "message" was read. It then calls the class's synthetic
 * defaults constructor, found by reflection on first use and cached in constructorRef. toJson
 * throws on a null value and otherwise writes the message through the nested adapter.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "RedundantVisibilityModifier", "unused", "SpellCheckingInspection", "LocalVariableName",
    "LongLine", "LongMethod",
)
public class InternalServerErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternalServerError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
        )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    public override fun fromJson(reader: JsonReader): InternalServerError {
        reader.beginObject()

        // With all bits set, the constructor defaults every parameter. Clearing bit 0 when
        // "message" is read, which turns -1 into -2, makes it use the parsed value instead.
        var mask0 = -1
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
            }
        }

        reader.endObject()
        @Suppress("DEPRECATION")
        val localConstructor = this.constructorRef
            ?: InternalServerError::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            message,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value: InternalServerError?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternalServerError)"

    @Volatile
    private var constructorRef: Constructor<InternalServerError>? = null
}
