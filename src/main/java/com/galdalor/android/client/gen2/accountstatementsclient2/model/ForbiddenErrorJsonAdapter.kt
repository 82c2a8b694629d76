/*
 * Converts ForbiddenError objects to and from JSON objects with the names message, key and errors.
 * Reading walks the object's names once, keeps each known value in a local variable, then picks a
 * constructor. When errors appeared it uses the plain constructor; otherwise it uses Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so errors takes
 * its default of null. Writing always emits the three names in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ForbiddenErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForbiddenError>() {
  /**
   * Index order matches the when branches in fromJson: 0 is message, 1 is key, 2 is errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<ForbiddenError>? = null

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(ForbiddenError): 20 + 1 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("ForbiddenError").append(')') }

  override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // Bit 2 (0x4) stays set until the errors name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // An explicit JSON null for message throws unexpectedNull; an absent message throws
          // missingProperty after the loop.
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
          continue
        }
        1 -> {
          key = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          continue
        }
        2 -> {
          errors = errorsAdapter.fromJson(reader)
          // Cleared even when errors is a JSON null, so that null is passed through as given.
          mask0 = mask0 and 0x4.inv()
          continue
        }
        else -> continue
      }
    }
    reader.endObject()
    // This is true only when errors was read: -1 with bit 2 cleared is -5, which is 0xfffffffb.
    if (mask0 == 0xfffffffb.toInt()) {
      return ForbiddenError(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          errors = errors
      )
    }
    // An optional property was absent: the synthetic constructor fills in its default.
    val localConstructor: Constructor<ForbiddenError> = this.constructorRef ?: ForbiddenError::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        key ?: throw Util.missingProperty("key", "key", reader),
        errors,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForbiddenError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("key")
    messageAdapter.toJson(writer, value_.key)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
