/*
 * Maps JSON objects to NotAcceptableError and back with Moshi. fromJson reads keys in any order,
 * skips unknown ones and records in a bitmask which of the two parameters appeared, so absent keys
 * fall back to the constructor defaults. toJson always writes both keys. The defaults constructor
 * is found by reflection once and cached for later calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotAcceptableErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotAcceptableError>() {
  /**
   * The positions in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "supportedMediaTypes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val supportedMediaTypesAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedMediaTypes")

  @Volatile
  private var constructorRef: Constructor<NotAcceptableError>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotAcceptableError").append(')')
  }

  public override fun fromJson(reader: JsonReader): NotAcceptableError {
    var message: String? = null
    var supportedMediaTypes: List<String>? = null
    // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside the table return -1 and are dropped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          // Example: with only message present, mask0 ends as 0xfffffffe. Bit 1 stays set, so
          // supportedMediaTypes gets its default. A JSON null for message is accepted here and
          // still clears bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supportedMediaTypes = supportedMediaTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes both properties, an Int mask and the marker type. It
    // must match the class's parameter list exactly, or the lookup throws on first use.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<NotAcceptableError> =
        this.constructorRef ?:
        NotAcceptableError::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(
      message,
      supportedMediaTypes,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotAcceptableError?) {
    // Null input is rejected rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("supportedMediaTypes")
    supportedMediaTypesAdapter.toJson(writer, value.supportedMediaTypes)
    writer.endObject()
  }
}
