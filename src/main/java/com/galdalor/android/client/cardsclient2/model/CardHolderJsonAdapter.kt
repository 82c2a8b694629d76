/*
 * Converts CardHolder to and from a JSON object with the keys "name" and "additions", handing each
 * value to an adapter obtained from Moshi. fromJson reads the keys in any order and lets a later
 * duplicate overwrite an earlier one. It then builds the object through the Kotlin
 * default-argument constructor, so an absent "additions" falls back to its declared default.
 * toJson always writes both keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CardHolderJsonAdapter(moshi: Moshi) : JsonAdapter<CardHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "additions")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Found by reflection on the first fromJson call and reused afterwards; if two threads race, the
   * lookup at most runs twice and gives the same constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<CardHolder>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardHolder").append(')') }

  override fun fromJson(reader: JsonReader): CardHolder {
    // Holds one bit per constructor parameter; every bit starts set, which means "use the default
    // value" for that parameter.
    var ctorMarker: Int = -1

    var nameValue: String? = null
    var additionsValue: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for the required name fails here at once, while a missing "name" key fails
        // only after the whole object has been read.
        0 -> nameValue = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          additionsValue = additionsAdapter.fromJson(reader)
          // Clear the default flag for "additions" since it was present in the JSON
          ctorMarker = ctorMarker and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<CardHolder> = this.cachedConstructor
            ?: CardHolder::class.java.getDeclaredConstructor(String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Worked example: when "additions" is present, -1 (0xffffffff) and 0xfffffffd leaves bit 1
    // clear, so the parsed map is used even if it is null. When the key is absent, the bit stays
    // set and the default applies. The final null fills the default-constructor marker parameter.
    return localConstructor.newInstance(
        nameValue ?: throw Util.missingProperty("name", "name", reader),
        additionsValue,
        ctorMarker,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CardHolder?) {
    if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("additions")
    // A null map still goes through the adapter, so whether the "additions" key appears in the
    // output depends on the writer's serializeNulls setting.
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
