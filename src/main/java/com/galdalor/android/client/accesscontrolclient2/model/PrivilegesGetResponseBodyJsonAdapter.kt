/*
 * Converts PrivilegesGetResponseBody to and from a JSON object with the keys privilege and
 * additions. fromJson reads the keys in any order into locals and records in a bitmask which
 * optional keys appeared. It then builds the object through a reflective constructor that applies
 * defaults for the absent keys. toJson writes both keys back through the same two delegate
 * adapters, and the constructor is looked up once and then reused.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier")
public class PrivilegesGetResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivilegesGetResponseBody>() {
  /**
   * The order here is what selectName returns, so 0 means privilege and 1 means additions;
   * reordering these names breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privilege", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "privilege")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PrivilegesGetResponseBody>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PrivilegesGetResponseBody").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): PrivilegesGetResponseBody {
    var privilege: String? = null
    var additions: Map<String, String>? = null
    // All bits start set. Clearing bit 1 marks additions as present, and any bit still set tells
    // the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for privilege fails here, while a missing privilege key fails only after
        // endObject, with missingProperty.
        0 -> {
          // privilege
          privilege = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privilege", "privilege", reader)
        }
        1 -> {
          // additions
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Stored after the first lookup. Concurrent first calls may each look it up, and each stores
    // an equivalent constructor.
    val localConstructor = constructorRef ?:
        PrivilegesGetResponseBody::class.java.getDeclaredConstructor(
        String::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    return localConstructor.newInstance(
        privilege ?: throw Util.missingProperty("privilege", "privilege", reader),
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivilegesGetResponseBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privilege")
    stringAdapter.toJson(writer, value.privilege)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
