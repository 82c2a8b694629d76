/*
 * Reads and writes NotMinusFoundMinusError as a JSON object. fromJson delegates the errors list to
 * an adapter for List of ErrorMinusItem and tracks which keys appeared in a mask. It then calls a
 * cached reflective constructor that defaults any missing field. toJson throws on a null value and
 * otherwise writes message, then errors.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotMinusFoundMinusErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotMinusFoundMinusError>() {
  /**
   * Position 0 maps to message and position 1 to errors in the selectName branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<NotMinusFoundMinusError>? = null

  override fun fromJson(reader: JsonReader): NotMinusFoundMinusError {
    reader.beginObject()
    // Example: a body with only "errors" clears bit 1 (-1 and 0xfffffffd), so bit 0 stays set and
    // message takes its default null.
    var mask0 = -1
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not listed in options are dropped together with their values, so extra server
          // fields do not fail parsing.
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null still clears the bit; it yields the same null as an absent key.
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The first call looks the constructor up and stores it; later calls reuse it, and a race only
    // repeats the lookup.
    val localConstructor: Constructor<NotMinusFoundMinusError>? = constructorRef
    return if (localConstructor == null) {
      val newConstructor =
          NotMinusFoundMinusError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = newConstructor
      newConstructor.newInstance(message, errors, mask0, null)
    } else {
      localConstructor.newInstance(message, errors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NotMinusFoundMinusError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Absent fields are not omitted here; serializeNulls on the writer decides whether nulls are
    // emitted.
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotMinusFoundMinusError)"
}
