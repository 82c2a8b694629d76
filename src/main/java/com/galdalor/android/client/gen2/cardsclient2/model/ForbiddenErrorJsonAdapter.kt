/*
 * Converts ForbiddenError to and from a JSON object. fromJson accepts the fields in any order and
 * skips unknown names. It fails on a null or missing message or key, and it records in a bit mask
 * whether errors appeared so the right constructor runs. toJson always writes all three names,
 * including errors when it is null.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class ForbiddenErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForbiddenError>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is message, 1 is key and 2 is
   * errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

  /**
   * The reflective lookup of the default-argument constructor happens once and is then reused;
   * Volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<ForbiddenError>? = null

  override fun fromJson(reader: JsonReader): ForbiddenError {
    // Bit 2 stays set while errors is absent, which tells the default-argument constructor to
    // apply the declared default.
    var mask0 = -1
    var errorItems: List<ErrorItem>? = null
    reader.beginObject()
    var message: String? = null
    var key: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        2 -> {
          errorItems = errorsAdapter.fromJson(reader)
          // Clearing bit 2 turns -1 into 0xFFFFFFFB, marking errors as supplied even when its JSON
          // value was null.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is called only when errors was present. Otherwise mask0 is still -1,
    // and the reflective path passes it on so errors takes its declared default.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return ForbiddenError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        errors = errorItems
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ForbiddenError> = this.cachedConstructor
          ?: ForbiddenError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the constructor-marker parameter; message and key are still
      // checked for presence before the call.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errorItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ForbiddenError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("key")
    stringAdapter.toJson(writer, value_.key)

    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')')
  }
}
