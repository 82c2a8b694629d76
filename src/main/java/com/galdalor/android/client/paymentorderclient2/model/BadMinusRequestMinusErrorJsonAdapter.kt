/*
 * Converts BadMinusRequestMinusError to and from JSON objects keyed message and errors. fromJson
 * reads the names in any order and records in a bit mask which optional values appeared. It then
 * creates the object through a reflective constructor that is looked up once and cached. toJson
 * always writes both keys in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BadMinusRequestMinusErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BadMinusRequestMinusError>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is message and 1 is errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val errorsAdapter:
      JsonAdapter<List<ErrorMinusItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorMinusItem::class.java), emptySet(), "errors")

  /**
   * Holds the cached constructor; if two threads race, both may look it up, which only repeats the
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<BadMinusRequestMinusError>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BadMinusRequestMinusError").append(')') }

  override fun fromJson(reader: JsonReader): BadMinusRequestMinusError {
    var message: kotlin.String? = null
    var errors: List<ErrorMinusItem>? = null
    // All bits start set, and clearing bit 1 (0xfffffffd) marks errors as given; a body with no
    // errors key keeps the bit and gets the default null, while "errors": null clears it and
    // passes null directly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for message fails here, whereas an absent message fails only after
        // the loop.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> {
          errors = errorsAdapter.fromJson(reader)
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
    // The synthetic defaults constructor fills in every parameter whose bit is still set in mask0.
    val localConstructor: Constructor<BadMinusRequestMinusError> = this.constructorRef ?:
        BadMinusRequestMinusError::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      message ?: throw Util.missingProperty("message", "message", reader),
      errors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: BadMinusRequestMinusError?) {
    // Null is rejected because the output always needs an object with both keys.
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
