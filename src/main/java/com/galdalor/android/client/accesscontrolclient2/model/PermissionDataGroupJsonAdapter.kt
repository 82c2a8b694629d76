/*
 * Reads and writes PermissionDataGroup as a JSON object holding a permissions list and a
 * dataGroups list of lists. Elements are handed to the Moshi adapters for PermissionData and
 * PermissionDataGroupData, so nested objects pass through their own adapters. fromJson records
 * present keys in a mask and calls the cached mask-taking constructor. toJson always emits both
 * keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PermissionDataGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissionDataGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permissions", "dataGroups")

  private val permissionsAdapter: JsonAdapter<List<PermissionData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PermissionData::class.java), setOf(),
      "permissions")

  /**
   * Each inner list becomes one JSON array inside the dataGroups array, so [[a],[b,c]] keeps its
   * grouping in both directions.
   */
  private val dataGroupsAdapter: JsonAdapter<List<List<PermissionDataGroupData>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, PermissionDataGroupData::class.java)),
      setOf(), "dataGroups")

  @Volatile
  private var constructorRef: Constructor<PermissionDataGroup>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PermissionDataGroup)"

  public override fun fromJson(reader: JsonReader): PermissionDataGroup {
    var permissions: List<PermissionData>? = null
    var dataGroups: List<List<PermissionDataGroupData>>? = null
    // Starts as all ones; bit 0 is cleared for permissions and bit 1 for dataGroups. An empty
    // object {} leaves -1, so both properties take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          permissions = permissionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dataGroups = dataGroupsAdapter.fromJson(reader)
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
    val localConstructor: Constructor<PermissionDataGroup> =
      this.constructorRef ?:
          PermissionDataGroup::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the marker parameter of the looked-up constructor.
    return localConstructor.newInstance(permissions, dataGroups, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: PermissionDataGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.name("dataGroups")
    dataGroupsAdapter.toJson(writer, value.dataGroups)
    writer.endObject()
  }
}
