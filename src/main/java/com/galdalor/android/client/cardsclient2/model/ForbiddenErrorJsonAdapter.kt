/*
 * Turns a JSON object into a ForbiddenError and back again. fromJson reads the keys in any order,
 * skips keys it does not know, and records in a bit mask which known keys it saw. It then calls
 * the Kotlin default-arguments constructor, found by reflection and cached, which applies the
 * declared defaults for keys that were absent. toJson always writes both keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
    private val options: JsonReader.Options =
  JsonReader.Options.of("message", "errors")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
  moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

    @Volatile
    private var constructorRef: Constructor<ForbiddenError>? = null

    override fun toString(): String = buildString(36) {
  append("GeneratedJsonAdapter(").append("ForbiddenError").append(')') }

    override fun fromJson(reader: JsonReader): ForbiddenError {
        var message: String? = null
        var errors: List<ErrorItem>? = null
        // Each bit that is still set tells the default constructor to use that parameter's
        // default. Bit 0 is message and bit 1 is errors, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
        0 -> {
                    message = messageAdapter.fromJson(reader)
                    // Clearing bit 0 keeps a present value, even an explicit JSON null. If only
                    // "errors" is read, mask0 becomes 0xfffffffd, so message falls back to its
                    // default of null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
        1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The first call finds the constructor by reflection and stores it in the volatile field.
        // Later calls reuse it; if two threads race, both look it up and store the same
        // constructor.
        val localConstructor: Constructor<ForbiddenError> = this.constructorRef ?:
      ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The trailing null fills the marker parameter that the synthetic default constructor
        // requires.
        return localConstructor.newInstance(
            message,
            errors,
            mask0,
            null
        )
    }

    /**
     * A null top-level value is rejected here, so callers that need nulls must wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
