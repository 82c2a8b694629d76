/*
 * Maps PermissionData to and from a JSON object with resourceName, functionName and privileges.
 * The two name strings share one String adapter, while privileges uses a list adapter. fromJson
 * gathers the values and clears one mask bit per key it sees. It passes the values plus the mask
 * to a reflectively found constructor cached in constructorRef. toJson writes the three keys in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PermissionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceName", "functionName",
      "privileges")

  /**
   * Serves functionName as well, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "resourceName")

  private val privilegesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "privileges")

  @Volatile
  private var constructorRef: Constructor<PermissionData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PermissionData)"

  public override fun fromJson(reader: JsonReader): PermissionData {
    var resourceName: String? = null
    var functionName: String? = null
    var privileges: List<String>? = null
    // Bits 0, 1 and 2 stand for resourceName, functionName and privileges. With all three keys
    // present, the mask ends as -8 (low three bits cleared). With only functionName present, it
    // ends as -3, so the other two take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resourceName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          functionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          privileges = privilegesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
    val localConstructor: Constructor<PermissionData> =
      this.constructorRef ?:
          PermissionData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The parameter types given to getDeclaredConstructor must match a declared constructor, or
    // reflection throws NoSuchMethodException; the final null fills the marker parameter.
    return localConstructor.newInstance(resourceName, functionName, privileges, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: PermissionData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceName")
    stringAdapter.toJson(writer, value.resourceName)
    writer.name("functionName")
    stringAdapter.toJson(writer, value.functionName)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value.privileges)
    writer.endObject()
  }
}
