/*
 * Converts UnauthorizedError objects to and from JSON objects with the optional keys message and
 * errors, using a String adapter and a List<ErrorMinusItem> adapter obtained from Moshi. fromJson
 * never fails for an absent or null key. It records which keys appeared in a bit mask and passes
 * that mask to the cached defaults constructor.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "USELESS_CAST")
public class UnauthorizedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  private val listAdapter: JsonAdapter<List<ErrorMinusItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<UnauthorizedError>? = null

  override fun fromJson(reader: JsonReader): UnauthorizedError {
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    // Bit 0 stands for message and bit 1 for errors, and a set bit means the constructor default
    // is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          message = result
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val result = listAdapter.fromJson(reader)
          errors = result
          // For example, a body holding only errors gives mask0 = -1 and -3 = -3, so bit 0 stays
          // set and message takes its default null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the unmatched name and its whole value, nested or not, so extra fields do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<UnauthorizedError>? = constructorRef
            ?: UnauthorizedError::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
    return localConstructor!!.newInstance(
            message,
            errors,
            mask0,
            null
            )
  }

  /**
   * Both names are always written in the same order, whatever the field values are.
   */
  override fun toJson(writer: JsonWriter, value: UnauthorizedError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.name("errors")
    listAdapter.toJson(writer, value.errors)

    writer.endObject()
  }

  /**
   * The capacity of 39 matches the length of "GeneratedJsonAdapter(UnauthorizedError)", which is
   * 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UnauthorizedError").append(')') }
}
