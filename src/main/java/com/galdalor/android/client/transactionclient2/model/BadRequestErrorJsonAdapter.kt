/*
 * Converts BadRequestError to and from JSON with Moshi. Reading hands each known name's value to a
 * per-field adapter and records present optional fields in a bit mask. The object is then built
 * through Kotlin's synthetic defaults constructor, found once by reflection and cached. Writing
 * emits both names in fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class BadRequestErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<BadRequestError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(), "message")
  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter<List<ErrorItem>?>(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')') }

  override fun fromJson(reader: JsonReader): BadRequestError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // All bits set means every parameter takes its declared default. Message has no default, so
    // its bit is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
            message =
                stringAdapter.fromJson(reader)
            if (message == null) {
                // Only an explicit JSON null lands here; a missing key fails later at
                // construction.
                throw Util.unexpectedNull("message", "message", reader)
            }
        }
        1 -> {
            errors = errorsAdapter.fromJson(reader)
            // Example: -1 and 0xfffffffd leaves every bit but bit 1 set, so errors is passed as
            // read, even when null.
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
    // The lookup runs only while constructorRef is empty. The volatile field makes a stored
    // constructor visible to other threads.
    val localConstructor: Constructor<BadRequestError> = this.constructorRef ?:
        BadRequestError::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        errors,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BadRequestError?) {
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
