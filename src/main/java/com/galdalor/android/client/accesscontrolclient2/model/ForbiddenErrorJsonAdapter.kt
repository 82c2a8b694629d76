/*
 * Converts ForbiddenError to and from a JSON object with the keys "message" and "errors", handing
 * each value to a Moshi adapter obtained once in the constructor. fromJson reads the object and
 * records in an int mask which keys appeared. It then builds the result through ForbiddenError's
 * default-argument constructor, which is found by reflection and kept in cachedConstructor. toJson
 * writes both keys in a fixed order from the instance's properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ForbiddenErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForbiddenError>() {
  /**
   * The position in this list is what selectName returns: 0 for "message", 1 for "errors", and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(), "errors")

  @Volatile
  private var cachedConstructor: Constructor<ForbiddenError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ForbiddenError)"

  override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    // When every bit is set, every parameter takes its default, and each known key clears its own
    // bit. Example: input {"message":"x"} gives mask0 = -1 and 0xfffffffe = -2, so only errors
    // falls back to its default.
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
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            errors = errorsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ForbiddenError> = this.cachedConstructor ?:
        ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(message, errors, mask0, null)
  }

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
