/*
 * Converts a ForbiddenError to and from a JSON object with "message" and "errors" keys. Each value
 * goes through a Moshi adapter that is obtained once, in the constructor. Reading collects the
 * fields along with a bit mask of which keys appeared, then calls the class's default-filling
 * constructor through reflection. That constructor is looked up on first use and kept in a
 * volatile field. Writing emits both keys in a fixed order.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ForbiddenErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForbiddenError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorCache: Constructor<ForbiddenError>? = null

  public override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // Every bit starts set, which means "use the default". Each key that is found clears its bit,
    // so input {"message":"x"} ends with mask -2 and errors takes its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Spec parameter 'message'
          message = messageAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // Spec parameter 'errors'
          errors = errorsAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructorCache: Constructor<ForbiddenError>? = this.constructorCache
    if (constructorCache == null) {
      // The extra Int and marker parameters select the Kotlin constructor that fills in default
      // values for every parameter whose mask bit is still set.
      constructorCache = ForbiddenError::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorCache = constructorCache
    }
    return constructorCache.newInstance(
      message,
      errors,
      mask,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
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

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(ForbiddenError)", so the buffer never
   * grows.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')') }
}
