/*
 * Converts ErrorItem to and from JSON with Moshi. fromJson walks the object's names through
 * options, keeps each known value in a local, skips unknown names, and records in mask0 whether
 * the optional context appeared. It then builds the result through the plain constructor, or
 * through Kotlin's default-arguments constructor, looked up once and cached in constructorRef.
 * toJson writes the three fields in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ErrorItemJsonAdapter is a generated class for converting json objects of model ErrorItem to/from kotlin objects.
 */
class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {

    /**
     * Define the options and adapters for the properties of ErrorItem.
     */

    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "key", "context")

    /**
     * One adapter serves both message and key, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, HashSet(), "message")

    /**
     * Its result is stored without a null check, because context is nullable.
     */
    private val contextAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ), HashSet(), "context"
        )


    /**
     * Filled on the first pass through the default-arguments branch; volatile so other threads see
     * it, and a race only repeats the same lookup.
     */
    @Volatile

    private var constructorRef: Constructor<ErrorItem>? = null

    /**
     * fromJson is responsible of converting json object to ErrorItem.
     */

    override fun fromJson(reader: JsonReader): ErrorItem {

        var message: String? = null
        var key: String? = null
        var context: Map<String, String>? = null
        // All bits set means every defaulted parameter is still missing; bit 2 stands for context,
        // the third constructor parameter.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here at once, while an absent message is only
                // caught after the loop.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                2 -> {
                    context = contextAdapter.fromJson(reader)
                    // Clears bit 2 even when context is a JSON null: -1 and 0xfffffffb leaves
                    // 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // True only when context appeared; for example {"message":"m","key":"k"} leaves mask0 at
        // -1 and takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {

            return ErrorItem(
                message = message
                    ?: throw Util.missingProperty("message", "message", reader),
                key = key
                    ?: throw Util.missingProperty("key", "key", reader),
                context = context,
            )
        } else {
            // This constructor takes the three values, the mask and a marker; each set bit makes
            // it use that parameter's default, here null for context.
            val constructorRef = this.constructorRef
                ?: ErrorItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(message
                ?: throw Util.missingProperty("message", "message", reader), key
                ?: throw Util.missingProperty("key", "key", reader), context,
                mask0, null)
        }

    }

    /**
     * toJson is responsible of converting ErrorItem object to json.
     */

    override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
        // A null ErrorItem is refused; callers that want null written wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        // The context name is written even when the value is null, leaving how the null comes out
        // to contextAdapter and the writer.
        writer.name("context")
        contextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact length of "GeneratedJsonAdapter(ErrorItem)": 21 + 9 + 1 characters.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("ErrorItem").append(')')
        }
    }
}
