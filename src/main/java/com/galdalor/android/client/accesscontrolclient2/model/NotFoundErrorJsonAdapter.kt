/*
 * Decodes NotFoundError from JSON and encodes it back through Moshi, handling errors items with
 * the adapter Moshi provides for ErrorMinusItem. fromJson consumes one object, ignores
 * unrecognized keys and tracks in mask0 which of message and errors were seen. The cached
 * reflective constructor then applies defaults for the rest. toJson emits both keys on every call.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  /**
   * The list type is built as a parameterized type at runtime so that Moshi can pick an adapter
   * for the element type.
   */
  private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>> =
      moshi.adapter<List<ErrorMinusItem>>(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
  }

  public override fun fromJson(reader: JsonReader): NotFoundError {
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices match the order of names in options, and -1 marks a key outside the table.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader)
          // If errors is absent, bit 1 stays set and the constructor supplies the default. If it
          // is present but null, the bit is still cleared and null is passed directly.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<NotFoundError> =
        this.constructorRef ?:
        NotFoundError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(
      message,
      errors,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotFoundError?) {
    // A null value is rejected instead of being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
