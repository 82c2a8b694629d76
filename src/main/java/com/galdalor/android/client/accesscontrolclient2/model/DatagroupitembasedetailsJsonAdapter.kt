/*
 * Converts Datagroupitembasedetails to and from a JSON object with the keys name, description,
 * type and items. fromJson matches each key against options, fills local variables, and records in
 * a bit mask which defaulted fields appeared. It then calls a cached reflective constructor that
 * applies declared defaults for absent fields. toJson writes all four keys in a fixed order. The
 * delegate adapters and the constructor cache are created once per adapter instance and reused
 * across calls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DatagroupitembasedetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Datagroupitembasedetails>() {
  /**
   * The key order fixes the indexes that selectName returns (0 name, 1 description, 2 type, 3
   * items), so reordering it means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "type",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<Datagroupitembasedetails>? = null

  override fun fromJson(reader: JsonReader): Datagroupitembasedetails {
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var items: List<String>? = null
    // A set bit tells the constructor to use that parameter's declared default, and only items
    // (bit 3) has one. When items appears, -1 and 0xfffffff7 gives -9, which clears bit 3 so the
    // read value is used, even a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> {
          items = listOfStringAdapter.fromJson(reader)
          // Clears the default-value bit for items
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets extra fields in the input pass without
          // failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up on first use and then stored. Its parameters are the four
    // fields, the mask int and a marker argument, for which null is passed.
    val localConstructor: Constructor<Datagroupitembasedetails> = this.constructorRef ?:
            Datagroupitembasedetails::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A JSON null for name, description or type has already thrown unexpectedNull inside the loop.
    // Here an absent key throws missingProperty instead.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        items,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Datagroupitembasedetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfStringAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Datagroupitembasedetails").append(')') }
}
