/*
 * Converts IdItem to and from a JSON object with a required "id" string and an optional
 * "additions" string map, skipping unknown names. A null "id" fails as soon as it is read, and a
 * missing one fails once the object ends. Bit 1 of the mask records whether "additions" appeared,
 * and that bit picks between a direct constructor call and a cached reflective constructor that
 * fills in the default. toJson always writes both names.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class IdItemJsonAdapter(moshi: Moshi) : JsonAdapter<IdItem>() {
  /**
   * Index 0 is "id" and index 1 is "additions", which match the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "additions")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The adapter is requested for the parameterized type MutableMap<String, String>, so keys and
   * values are read as strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<IdItem>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("IdItem").append(')')
  }

  override fun fromJson(reader: JsonReader): IdItem {
    var id: String? = null
    var additions: Map<String, String>? = null
    // All bits set; reading "additions" clears bit 1, giving -1 and -3 = -3, while "id" has no bit
    // because it has no default.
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
          id = idAdapter.fromJson(reader)
          // Rejects an explicit JSON null here and names the property and the reader's path in the
          // error.
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -3 means "additions" was present, but "id" must still be checked because it may never have
    // appeared.
    if (mask0 == -3) {
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      return IdItem(
        id = id,
        additions = additions
      )
    }
    val localConstructor: Constructor<IdItem> = this.constructorRef ?:
        IdItem::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Reached only when "additions" was absent, so the mask tells the constructor to use its
    // default; "id" is still required.
    return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), additions,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: IdItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("additions")
    // Written even when value.additions is null; the map adapter receives the null.
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
