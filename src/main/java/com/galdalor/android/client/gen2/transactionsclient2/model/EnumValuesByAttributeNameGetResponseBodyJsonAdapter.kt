/*
 * Converts EnumValuesByAttributeNameGetResponseBody to and from JSON objects for Moshi, reading
 * value and additions in any order and skipping unknown names. When additions is missing, fromJson
 * uses Kotlin's default-arguments constructor so the class's null default applies. That
 * constructor is found once by reflection and cached. Otherwise fromJson calls the plain
 * constructor.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class EnumValuesByAttributeNameGetResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnumValuesByAttributeNameGetResponseBody>() {
  /**
   * Index 0 is value and 1 is additions, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<EnumValuesByAttributeNameGetResponseBody>? = null

  override fun fromJson(reader: JsonReader): EnumValuesByAttributeNameGetResponseBody {
    var `value`: String? = null
    var additions: Map<String, String>? = null
    // Bit 1 marks additions as unread: -1 AND the inverse of 0x2 gives 0xFFFFFFFD once it is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for value throws at once, while a missing value throws only after endObject.
        // A repeated name keeps its last value.
        0 -> `value` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return EnumValuesByAttributeNameGetResponseBody(
          `value` = `value` ?: throw Util.missingProperty("value__", "value", reader),
          additions = additions
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<EnumValuesByAttributeNameGetResponseBody> =
        constructorRef ?: EnumValuesByAttributeNameGetResponseBody::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    // Passing mask0 with bit 1 still set makes the constructor use the default for additions, and
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        `value` ?: throw Util.missingProperty("value__", "value", reader),
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EnumValuesByAttributeNameGetResponseBody?) {
    // Null values are rejected here; wrapping this adapter with nullSafe() handles them before
    // this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.`value`)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter").append('(').append("EnumValuesByAttributeNameGetResponseBody").append(')') }
}
