/*
 * Converts UnauthorizedMinusError to and from a JSON object. fromJson steps through the keys and
 * passes each known value to a per-field adapter taken once from Moshi. It keeps a bitmask of
 * which keys were present, then builds the object through the default-filling constructor, which
 * is looked up once and cached. toJson always writes both keys, message then errors.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnauthorizedMinusErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedMinusError>() {

    /**
     * The index of each name is what selectName returns: 0 for message, 1 for errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    /**
     * Resolved on the first fromJson call and reused after that; volatile makes the stored
     * reference visible to all threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnauthorizedMinusError>? = null

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): UnauthorizedMinusError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null
        // A value of -1 means all parameters take their defaults; each key that is read clears its
        // own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their values, so extra fields do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // Clears bit 0; for {"message":"a","errors":[]}, bit 1 is also cleared at the
                    // errors branch, so mask0 ends at -4 and neither field uses its default. A
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and (0xfffffffe.toInt())
                }
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd.toInt())
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<UnauthorizedMinusError> = this.constructorRef ?:
        UnauthorizedMinusError::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }

        // The last argument fills the marker slot with null; with no recognised keys, mask0 is
        // still -1 and both fields come out as their null defaults.
        return localConstructor.newInstance(message, errors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UnauthorizedMinusError?) {
        // A null value is refused here; nullSafe() must wrap the adapter to write null.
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


    override fun toString(): String {
        return "GeneratedJsonAdapter(UnauthorizedMinusError)"
    }
}
