/*
 * Converts JSON objects to and from NotFoundError for Moshi. fromJson records in a bit mask which
 * of the keys "message" and "errors" appeared and passes it to NotFoundError's synthetic defaults
 * constructor, which is found once by reflection and then cached, so absent keys get the
 * constructor's defaults. toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "message"
  )

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(
    Types.newParameterizedType(MutableList::class.java, ErrorItem::class.java),
    emptySet(),
    "errors"
  )

  @Volatile
  private var cachedConstructor: Constructor<NotFoundError>? = null

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(NotFoundError)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }

  override fun fromJson(reader: JsonReader): NotFoundError {
    // Each bit still set in mask0 marks a constructor parameter left to its default: bit 0 is
    // message, bit 1 is errors. For example, input with only "message" gives -1 and 0xfffffffe =
    // -2, so only errors is defaulted.
    var mask0 = -1
    reader.beginObject()

    var message: String? = null
    var errors: List<ErrorItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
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
    // Reading the volatile field once keeps the null check and the call on the same value. The
    // first call's lookup throws if the parameter types listed here stop matching NotFoundError's
    // constructor.
    val localConstructor = cachedConstructor
    return if (localConstructor == null) {
      // The defaults constructor takes the synthetic DefaultConstructorMarker as its last parameter.
      val constructorDP = NotFoundError::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      cachedConstructor = constructorDP
      constructorDP.newInstance(
          message,
          errors,
          mask0,
          null)
    } else {
      localConstructor.newInstance(
          message,
          errors,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NotFoundError?) {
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
