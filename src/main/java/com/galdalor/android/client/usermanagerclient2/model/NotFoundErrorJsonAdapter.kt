/*
 * Converts NotFoundError to and from JSON for Moshi. It reads message through a nullable string
 * adapter and errors through an adapter built for List<ErrorItem>. fromJson records which of the
 * two keys appeared in a bit mask, then calls the synthetic defaults constructor found by
 * reflection and cached in constructorRef. toJson writes both names in order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
  /**
   * Index 0 is message and index 1 is errors, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableListAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  /**
   * The 35 is a capacity hint: 21 prefix characters, 13 for NotFoundError and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }

  public override fun fromJson(reader: JsonReader): NotFoundError {
    reader.beginObject()
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // Bit 0 stands for message and bit 1 for errors, matching their constructor positions. A key
    // that appears clears its bit, even when its value is null. An empty object {} leaves both
    // bits set, so both fields take their null defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errors = nullableListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<NotFoundError> = this.constructorRef ?:
        NotFoundError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // No field is required, so a missing key never causes a throw here. The final null fills the
    // DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
      message,
      errors,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotFoundError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("errors")
    nullableListAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
