/*
 * Converts ActivatePost to and from a JSON object with keys token and additions, passing the
 * values to String and map adapters taken from the given Moshi instance. Reading collects the
 * fields first. It then calls Kotlin's default-arguments constructor through reflection, with a
 * bitmask that says which defaults to apply. That constructor is looked up once and cached.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ActivatePostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivatePost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "additions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ActivatePost>? = null

  override fun toJson(writer: JsonWriter, value: ActivatePost?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ActivatePost {
    var token: String? = null
    var additions: Map<String, String>? = null
    // Starting at -1 marks every parameter as defaulted; clearing bit 1 (0xfffffffd) when
    // additions is read makes the constructor use the read value, even a JSON null, instead of its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys are matched by their position in options; a repeated key overwrites the earlier
        // value, and a JSON null token fails at once.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          additions = mapAdapter.fromJson(reader)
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
    val localConstructor = constructorRef
    // Threads racing here may each do the lookup, which only repeats the same work.
    val constructor = localConstructor ?: ActivatePost::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    val `result` = constructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        additions,
        mask0,
        null
    )
    return `result`
  }

  /**
   * 34 is exactly the length of the text built here.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivatePost").append(')') }
}
