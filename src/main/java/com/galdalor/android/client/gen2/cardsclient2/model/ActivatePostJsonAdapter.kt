/*
 * Converts ActivatePost to and from a JSON object with the keys token and additions, handing each
 * value to an adapter from the supplied Moshi. fromJson accepts keys in any order, skips unknown
 * ones, and records in mask0 whether additions appeared, which decides the constructor used.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ActivatePostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivatePost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ActivatePost>? = null

  override fun fromJson(reader: JsonReader): ActivatePost {
    var token: String? = null
    var additions: Map<String, String>? = null
    // All bits set means every defaulted parameter is still missing; bit 1, value 2, stands for
    // additions.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for token fails at once, while a missing token fails only after the object
        // ends.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        // Any additions key, even one holding null, clears bit 1, so that null is passed as given
        // rather than defaulted.
        1 -> {
          additions = mapAdapter.fromJson(reader)
          // mask0 is inverted
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so the primary constructor is called only when
    // additions was present; without it mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return ActivatePost(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          additions = additions,
      )
    }
    // The default-argument constructor is looked up once and kept in constructorRef; passing mask0
    // makes Kotlin fill additions with its default of null.
    val localConstructor: Constructor<ActivatePost> = this.constructorRef ?:
    ActivatePost::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivatePost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivatePost").append(')') }
}
