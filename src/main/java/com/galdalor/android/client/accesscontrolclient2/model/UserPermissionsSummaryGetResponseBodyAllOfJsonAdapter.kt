/*
 * Converts UserPermissionsSummaryGetResponseBodyAllOf to and from a JSON object with the keys
 * resource, function and permissions. fromJson reads each recognised key once into a local and
 * records in a bit mask which keys appeared. It then builds the instance through a
 * default-argument constructor that it finds by reflection and caches. toJson writes all three
 * keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class UserPermissionsSummaryGetResponseBodyAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPermissionsSummaryGetResponseBodyAllOf>() {
  /**
   * The index of each name here (0 resource, 1 function, 2 permissions) is what selectName
   * returns, and it must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "function",
      "permissions")

  /**
   * One nullable string adapter serves both resource and function.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "resource")

  private val permissionsAdapter: JsonAdapter<Map<String, Boolean?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "permissions")

  /**
   * Filled on the first fromJson call; two threads racing on that first call may each look the
   * constructor up, and each stores an equal one.
   */
  @Volatile
  private var constructorRef: Constructor<UserPermissionsSummaryGetResponseBodyAllOf>? = null

  override fun fromJson(reader: JsonReader): UserPermissionsSummaryGetResponseBodyAllOf {
    var resource: String? = null
    var function: String? = null
    var permissions: Map<String, Boolean?>? = null
    // Every bit starts set, and a set bit makes the synthetic constructor use that parameter's
    // declared default. For example, input with only function clears bit 1 (-1 and 0xfffffffd), so
    // resource and permissions fall back to null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value; an explicit JSON null is stored as null and still
      // clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          resource = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          function = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          permissions = permissionsAdapter.fromJson(reader)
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
    // The parameter types mirror the three properties, plus the mask int and the marker parameter
    // that Kotlin adds for default arguments; newInstance passes null for that marker.
    val localConstructor: Constructor<UserPermissionsSummaryGetResponseBodyAllOf> =
        this.constructorRef ?:
        UserPermissionsSummaryGetResponseBodyAllOf::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        resource,
        function,
        permissions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserPermissionsSummaryGetResponseBodyAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("resource")
    stringAdapter.toJson(writer, value.resource)

    writer.name("function")
    stringAdapter.toJson(writer, value.function)

    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)

    writer.endObject()
  }

  override fun toString(): String =
      buildString(64) {
          append("GeneratedJsonAdapter(").append("UserPermissionsSummaryGetResponseBodyAllOf").append(')')
        }

}
