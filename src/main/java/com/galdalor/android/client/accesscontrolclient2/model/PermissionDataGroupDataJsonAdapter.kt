/*
 * Converts PermissionDataGroupData to and from a JSON object with the keys dataGroupType and
 * dataGroupIds. fromJson reads the keys in any order into locals and records in a bit mask which
 * ones appeared. It then builds the object through a constructor that also takes that mask; the
 * constructor is found by reflection and cached after the first call. toJson writes both keys on
 * every call and leaves null values to the nested adapters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PermissionDataGroupDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissionDataGroupData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataGroupType", "dataGroupIds")

  private val dataGroupTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "dataGroupType")

  private val dataGroupIdsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "dataGroupIds")

  /**
   * Set by fromJson after the first lookup. It is volatile so other threads see the cached
   * constructor; when two threads race, each simply repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PermissionDataGroupData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PermissionDataGroupData)"

  public override fun fromJson(reader: JsonReader): PermissionDataGroupData {
    var dataGroupType: String? = null
    var dataGroupIds: List<String>? = null
    // Each set bit marks a parameter left at its default. Reading {"dataGroupIds":["a"]} clears
    // only bit 1, giving -3, so dataGroupType keeps its default. A key given as JSON null still
    // clears its bit and passes null. When a key is repeated, its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataGroupType = dataGroupTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dataGroupIds = dataGroupIdsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PermissionDataGroupData> =
      this.constructorRef ?:
          PermissionDataGroupData::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(dataGroupType, dataGroupIds, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: PermissionDataGroupData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataGroupType")
    dataGroupTypeAdapter.toJson(writer, value.dataGroupType)
    writer.name("dataGroupIds")
    dataGroupIdsAdapter.toJson(writer, value.dataGroupIds)
    writer.endObject()
  }
}
