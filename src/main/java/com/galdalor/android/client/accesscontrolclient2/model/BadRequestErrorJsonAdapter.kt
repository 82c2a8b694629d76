/*
 * Reads and writes BadRequestError as a JSON object with the keys "message" and "errors". fromJson
 * reads the object once, keeping each known value in a local and skipping unknown keys. It then
 * builds the result through a reflective constructor that also takes a bit mask of which
 * properties were seen. That constructor is looked up on first use and cached in constructorRef,
 * and toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BadRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadRequestError>() {

    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering the names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val listOfErrorMinusItemAdapter: JsonAdapter<List<ErrorMinusItem>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(),
                "errors")

    /**
     * Filled on the first fromJson call; if two threads race, both may look the constructor up,
     * and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<BadRequestError>? = null

    override fun fromJson(reader: JsonReader): BadRequestError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null
        // Starts with every bit set; reading errors clears bit 1, so when the errors key is
        // present the mask becomes -1 and 0xfffffffd = -3. Bit 0 is never cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        // An explicit JSON null for message fails at once, whereas a missing
                        // message key fails only after the whole object has been read.
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    errors = listOfErrorMinusItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<BadRequestError> = this.constructorRef
            ?: BadRequestError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            errors,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadRequestError?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        listOfErrorMinusItemAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BadRequestError"})"
}
