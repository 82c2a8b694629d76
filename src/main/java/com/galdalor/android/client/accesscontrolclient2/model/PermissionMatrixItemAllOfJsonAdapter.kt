/*
 * Converts PermissionMatrixItemAllOf to and from a JSON object with Moshi. fromJson reads the
 * fields in any order and records in a bit mask which ones appeared. It then builds the result
 * through a defaults-aware constructor that is found by reflection and cached. toJson writes all
 * six names in a fixed order. The four String fields share one adapter, while action and
 * privileges use adapters fetched from the same Moshi instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PermissionMatrixItemAllOfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionMatrixItemAllOf>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the order must
   * match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("functionId", "functionCode",
      "resource", "name", "action", "privileges")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "functionId")

  private val actionAdapter: JsonAdapter<PermissionMatrixAction?> =
      moshi.adapter(PermissionMatrixAction::class.java, emptySet(), "action")

  private val privilegesAdapter: JsonAdapter<OldNewPrivileges?> =
      moshi.adapter(OldNewPrivileges::class.java, emptySet(), "privileges")

  /**
   * Filled by the first fromJson call and reused afterwards. Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PermissionMatrixItemAllOf>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PermissionMatrixItemAllOf").append(')') }

  public override fun fromJson(reader: JsonReader): PermissionMatrixItemAllOf {
    var functionId: String? = null
    var functionCode: String? = null
    var resource: String? = null
    var name: String? = null
    var action: PermissionMatrixAction? = null
    var privileges: OldNewPrivileges? = null
    // All bits start set, and each field that is read clears its bit, from bit 0 for functionId up
    // to bit 5 for privileges. With only functionId and action present, mask0 = -1 & ~0x1 & ~0x10
    // = -18. A bit that is still set tells the constructor to use that field's default. An
    // explicit JSON null still clears its bit, so null is passed for that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          functionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          functionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          resource = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          action = actionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          privileges = privilegesAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // An unknown name is dropped together with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The extra Int and marker parameters select the constructor variant that applies defaults
    // according to the mask. The trailing null passed below fills the marker slot.
    val localConstructor: Constructor<PermissionMatrixItemAllOf> = this.constructorRef ?:
        PermissionMatrixItemAllOf::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        PermissionMatrixAction::class.java, OldNewPrivileges::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        functionId,
        functionCode,
        resource,
        name,
        action,
        privileges,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: PermissionMatrixItemAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; the field adapter decides how that null
    // is emitted.
    writer.beginObject()
    writer.name("functionId")
    stringAdapter.toJson(writer, value.functionId)
    writer.name("functionCode")
    stringAdapter.toJson(writer, value.functionCode)
    writer.name("resource")
    stringAdapter.toJson(writer, value.resource)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value.privileges)
    writer.endObject()
  }
}
