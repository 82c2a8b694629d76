/*
 * Converts UserPermissionsSummaryGetResponseBody to and from a JSON object with Moshi, and all
 * three fields (resource, function and permissions) are required. fromJson matches each key to an
 * index through options and reads its value with one of two delegate adapters, which are built
 * once from the Moshi instance. It builds the body only after the object has closed. toJson writes
 * the three keys in a fixed order, and a JSON null or a missing key for any field throws instead
 * of producing a partial object.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class UserPermissionsSummaryGetResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPermissionsSummaryGetResponseBody>() {
  /**
   * selectName returns 0, 1 and 2 for resource, function and permissions, so reordering these
   * strings would shift the meaning of the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "function",
      "permissions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resource")

  /**
   * The map values use the boxed Boolean type through javaObjectType, because a generic Map cannot
   * hold primitive booleans.
   */
  private val permissionsAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "permissions")

  override fun toString(): String = "GeneratedJsonAdapter(UserPermissionsSummaryGetResponseBody)"

  override fun fromJson(reader: JsonReader): UserPermissionsSummaryGetResponseBody {
    var _resource: String? = null
    var _function: String? = null
    // Each field starts as null, so a null after the loop means the key never appeared, and a
    // repeated key overwrites the earlier value.
    var _permissions: Map<String, Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _resource = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resource", "resource", reader)
        }

        1 -> {
          _function = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("function", "function", reader)
        }

        2 -> {
          _permissions = permissionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("permissions", "permissions", reader)
        }

        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing keys are checked here in declaration order after endObject, so an object lacking
    // both resource and function reports resource.
    return UserPermissionsSummaryGetResponseBody(
        resource = _resource ?: throw Util.missingProperty("resource", "resource", reader),
        function = _function ?: throw Util.missingProperty("function", "function", reader),
        permissions = _permissions
            ?: throw Util.missingProperty("permissions", "permissions", reader),
    )
  }

  @Suppress("KotlinConstantConditions")
  override fun toJson(writer: JsonWriter, value: UserPermissionsSummaryGetResponseBody?) {
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("resource")
    stringAdapter.toJson(writer, value.resource)
    writer.name("function")
    stringAdapter.toJson(writer, value.function)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }
}
