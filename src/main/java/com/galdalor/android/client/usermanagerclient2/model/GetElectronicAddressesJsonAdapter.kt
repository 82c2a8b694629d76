/*
 * Converts GetElectronicAddresses to and from a JSON object whose single field,
 * electronic-addresses, holds a list handled by the element adapter. fromJson builds the result
 * through the default-arguments constructor, found by reflection and cached after first use.
 * toJson writes the one field.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetElectronicAddressesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetElectronicAddresses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("electronic-addresses")

  private val listAdapter: JsonAdapter<List<GetElectronicAddress>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      GetElectronicAddress::class.java), emptySet(), "electronicMinusAddresses")

  @Volatile
  private var cachedConstructor: Constructor<GetElectronicAddresses>? = null

  override fun fromJson(reader: JsonReader): GetElectronicAddresses {
    reader.beginObject()
    var electronicMinusAddresses: List<GetElectronicAddress>? = null
    // Bit 0 stands for the list parameter, and while it stays set the constructor uses the
    // declared default. Example: {} keeps -1, so the default applies, while an explicit null for
    // electronic-addresses gives -2 and passes null directly.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          electronicMinusAddresses = listAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values, including nested objects, are skipped so that extra
          // fields in the input do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GetElectronicAddresses> =
        this.cachedConstructor ?: GetElectronicAddresses::class.java.getDeclaredConstructor(
        MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it }
    return localConstructor.newInstance(
        electronicMinusAddresses,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetElectronicAddresses?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("electronic-addresses")
    listAdapter.toJson(writer, value_.electronicMinusAddresses)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("GetElectronicAddresses").append(')') }
}
