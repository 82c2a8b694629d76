/*
 * Converts DataGroupItemAllOf to and from JSON objects with Moshi. toJson writes the seven
 * properties under fixed names through one String adapter and one List<String> adapter. fromJson
 * reads keys in any order, records in a bit mask which ones appeared, then builds the object
 * through a constructor found by reflection and cached in constructorRef after the first read.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DataGroupItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupItemAllOf>() {
  /**
   * The index of each name here is the branch number matched in fromJson, so reordering this list
   * without the when branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "approvalId", "serviceAgreementId", "name",
      "description", "type", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  /**
   * Starts null; the first fromJson looks the constructor up and stores it, and later reads reuse
   * it.
   */
  @Volatile
  private var constructorRef: Constructor<DataGroupItemAllOf>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DataGroupItemAllOf").append(')') }

  public override fun toJson(writer: JsonWriter, value: DataGroupItemAllOf?) {
    // Only a non-null value can be written; null is rejected before any output starts.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven names are written even when a value is null; whether a null pair appears in the
    // output is left to the writer's null-serialisation setting.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("approvalId")
    stringAdapter.toJson(writer, value.approvalId)
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, value.serviceAgreementId)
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

  public override fun fromJson(reader: JsonReader): DataGroupItemAllOf {
    // -1 has all 32 bits set, so every property starts as not read; each branch below clears one
    // bit, bit 0 for id up to bit 6 for items.
    var mask0 = -1
    reader.beginObject()
    var itemId: String? = null
    var approvalId: String? = null
    var serviceAgreementId: String? = null
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var items: List<String>? = null
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped with their values, so unknown fields are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemId = stringAdapter.fromJson(reader)
          // A key repeated in the input overwrites the earlier value. For example, reading only id
          // and items clears bits 0 and 6, leaving 0xffffffbe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          approvalId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serviceAgreementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          items = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> Unit
      }
    }
    // The object must be closed before building, so a truncated input fails here instead of
    // yielding a partly read item.
    reader.endObject()
    // Bits cleared in mask0 mark the properties read from JSON; the synthetic
    // constructor applies the defaults to the others.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<DataGroupItemAllOf> = this.constructorRef ?:
        DataGroupItemAllOf::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The properties go in declaration order, followed by the mask and a trailing null that fill
    // the constructor's Int and Util.DEFAULT_CONSTRUCTOR_MARKER parameters.
    return localConstructor.newInstance(
      itemId,
      approvalId,
      serviceAgreementId,
      name,
      description,
      type,
      items,
      mask0,
      null
    )
  }
}
