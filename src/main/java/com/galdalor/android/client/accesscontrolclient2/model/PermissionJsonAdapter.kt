/*
 * Converts Permission to and from JSON with the keys functionId, assignedPrivileges and additions.
 * The first two are required: their adapters are typed non-null, and an explicit JSON null fails
 * at once with unexpectedNull. If either key is absent, construction fails with missingProperty.
 * additions is optional and goes through the mask, so it alone can fall back to a default. toJson
 * writes all three keys, including additions when it is null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Permission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("functionId",
      "assignedPrivileges", "additions")

  private val functionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "functionId")

  private val assignedPrivilegesAdapter: JsonAdapter<List<Privilege>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Privilege::class.java), setOf(),
      "assignedPrivileges")

  /**
   * Reads a JSON object of string values such as {"k":"v"}; unlike the two required adapters, this
   * one is nullable.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), setOf(), "additions")

  @Volatile
  private var constructorRef: Constructor<Permission>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Permission)"

  public override fun fromJson(reader: JsonReader): Permission {
    var functionId: String? = null
    var assignedPrivileges: List<Privilege>? = null
    var additions: Map<String, String>? = null
    // Only bit 2 is ever cleared here. {"functionId":"f","assignedPrivileges":[]} leaves -1, so
    // additions keeps its default. Adding "additions":null gives -5 and passes null explicitly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throws as soon as a null is read, and the error names the property and the
        // reader's path.
        0 -> functionId = functionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("functionId", "functionId", reader)
        1 -> assignedPrivileges = assignedPrivilegesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assignedPrivileges", "assignedPrivileges", reader)
        2 -> {
          additions = additionsAdapter.fromJson(reader)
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
    val localConstructor: Constructor<Permission> =
      this.constructorRef ?: Permission::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absence is checked only here, after the whole object is consumed, so a missing key is
    // reported only once every other key has been read.
    return localConstructor.newInstance(
        functionId ?: throw Util.missingProperty("functionId", "functionId", reader),
        assignedPrivileges ?:
        throw Util.missingProperty("assignedPrivileges", "assignedPrivileges", reader),
        additions, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Permission?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("functionId")
    functionIdAdapter.toJson(writer, value.functionId)
    writer.name("assignedPrivileges")
    assignedPrivilegesAdapter.toJson(writer, value.assignedPrivileges)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
