/*
 * Reads and writes DataGroupItemBaseAllOf as a JSON object through Moshi. fromJson matches field
 * names against a fixed option list and decodes each value with a shared String or List adapter.
 * It records which properties appeared in a bit mask, then picks a constructor from that mask.
 * toJson writes the five properties in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DataGroupItemBaseAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataGroupItemBaseAllOf>() {
  /**
   * selectName returns the position in this list, so the order must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId", "name",
      "description", "type", "items")

  /**
   * One adapter decodes and encodes all four String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "serviceAgreementId")

  private val listAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

  /**
   * Stored after the first reflective lookup; concurrent first calls may each do the lookup and
   * store the same constructor.
   */
  @Volatile
  private var constructorCache: Constructor<DataGroupItemBaseAllOf>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DataGroupItemBaseAllOf").append(')') 
  }

  override fun fromJson(reader: JsonReader): DataGroupItemBaseAllOf {
    var serviceAgreementId: String? = null
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var items: List<String>? = null
    // Bits 0 to 4 stand for the five properties in option order; reading a name clears its bit,
    // even when the value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceAgreementId = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          items = listAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all five bits are cleared does the mask equal 0xFFFFFFE0. For example, reading
    // only "name" gives 0xFFFFFFFD, so the reflective path runs.
    if (mask == 0xFFFFFFE0.toInt()) {
      // All parameters with reflection-compatible defaults were provided.
      return DataGroupItemBaseAllOf(
          serviceAgreementId = serviceAgreementId,
          name = name,
          description = description,
          type = type,
          items = items
      )
    }
    // The trailing int and marker parameters select the constructor that gives every parameter
    // whose mask bit is still set its declared default.
    val localConstructor: Constructor<DataGroupItemBaseAllOf> = this.constructorCache ?:
        DataGroupItemBaseAllOf::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
    }
    return localConstructor.newInstance(
        serviceAgreementId,
        name,
        description,
        type,
        items,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: DataGroupItemBaseAllOf?) {
    // A null value is refused here; writing one needs the adapter wrapped with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, `value`.serviceAgreementId)

    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)

    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)

    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)

    writer.name("items")
    listAdapter.toJson(writer, `value`.items)

    writer.endObject()
  }
}
