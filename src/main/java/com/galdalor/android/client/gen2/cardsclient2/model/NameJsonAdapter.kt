/*
 * Reads and writes Name as a JSON object with the keys firstName, lastName, title, middleName and
 * additions. fromJson reads each key once, keeps values in locals and clears a bit of mask0 for
 * each optional key it sees. When all optional keys were seen, it calls the primary constructor.
 * Otherwise it calls the default-argument constructor, found by reflection and kept in
 * cachedConstructor. toJson writes all five keys in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Name>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title",
      "middleName", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * fromJson fills this on first use and reuses it after that; volatile so other threads see the
   * stored constructor, and two racing threads each store an equivalent one.
   */
  @Volatile
  private var cachedConstructor: Constructor<Name>? = null

  override fun fromJson(reader: JsonReader): Name {
    reader.beginObject()
    // All bits start set; a bit left set tells the default-argument constructor to use that
    // parameter's declared default.
    var mask0 = -1
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    var middleName: String? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent key throws missingProperty after
          // the loop; a repeated key simply overwrites the earlier value.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 (0x4) marks title as supplied, even when its value is null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing title, middleName and additions clears bits 2 to 4, so -1 becomes 0xffffffe3; if only
    // title was given, mask0 is 0xfffffffb and the else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All optional properties were present, so the primary constructor can be called directly.
      return Name(
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          title = title,
          middleName = middleName,
          additions = additions
      )
    } else {
      // Some optional properties were missing; the synthetic constructor applies their defaults.
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        // The parameter list is the five properties followed by the int mask and the marker type,
        // which is how Kotlin shapes a constructor with default arguments.
        localConstructor = Name::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.cachedConstructor = localConstructor
      }
      return localConstructor.newInstance(
          /* firstName */ firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          /* lastName */ lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          /* title */ title,
          /* middleName */ middleName,
          /* additions */ additions,
          /* mask0 */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    // Whether a null title is written as null or has its name dropped depends on the writer's
    // serializeNulls setting.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  /**
   * Capacity 26 is exactly the length of GeneratedJsonAdapter(Name).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Name").append(')') }
}
