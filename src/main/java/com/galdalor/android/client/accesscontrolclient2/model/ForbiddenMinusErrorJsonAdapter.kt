/*
 * Reads and writes ForbiddenMinusError as a JSON object with "message" and "errors", passing each
 * value to a Moshi adapter built in the constructor. In fromJson the loop collects the two values
 * and clears one mask bit for each key it sees. After endObject, the mask and the values go to the
 * class's default-argument constructor, which is looked up once by reflection and then reused from
 * cachedConstructor. toJson rejects a null value and writes "message" then "errors".
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ForbiddenMinusErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForbiddenMinusError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(), "errors")

  /**
   * Volatile, so a constructor stored by one thread is seen by the others; two threads that race
   * may each look it up once.
   */
  @Volatile
  private var cachedConstructor: Constructor<ForbiddenMinusError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ForbiddenMinusError)"

  override fun fromJson(reader: JsonReader): ForbiddenMinusError {
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    // Bit 0 stands for message and bit 1 for errors, and a bit that is still set tells the
    // constructor to use that parameter's default. Example: {"errors":[]} gives -1 and 0xfffffffd
    // = -3, so message takes its default.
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
    val localConstructor: Constructor<ForbiddenMinusError> = this.cachedConstructor ?:
        ForbiddenMinusError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(message, errors, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ForbiddenMinusError?) {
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
