/*
 * Converts UserPermissionsSummaryGetResponseBody to and from a JSON object with the keys resource,
 * function, permissions and additions. fromJson reads each recognised key into a local and rejects
 * a JSON null or an absent key for the first three. It tracks in a bit mask whether additions
 * appeared, then calls a default-argument constructor that it finds by reflection and caches.
 * toJson writes the four keys in that same order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class UserPermissionsSummaryGetResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPermissionsSummaryGetResponseBody>() {
  /**
   * selectName returns 0 to 3 in this order, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "function",
      "permissions", "additions")

  /**
   * Shared by resource and function; the branches below check each read for null because both
   * properties are non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resource")

  private val permissionsAdapter: JsonAdapter<Map<String, Boolean?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "permissions")

  private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<UserPermissionsSummaryGetResponseBody>? = null

  override fun fromJson(reader: JsonReader): UserPermissionsSummaryGetResponseBody {
    var resource: String? = null
    var function: String? = null
    var permissions: Map<String, Boolean?>? = null
    var additions: Map<String, String?>? = null
    // Only bit 3, for additions, is ever cleared. A missing additions key leaves mask0 at -1, so
    // the constructor uses the declared default null; a present key gives -1 and 0xfffffff7, which
    // is -9.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            resource = stringAdapter.fromJson(reader)
            // An explicit JSON null for a required key fails here at once, before the rest of the
            // object is read.
            if (resource == null) {
              throw Util.unexpectedNull("resource", "resource", reader)
            }
          }

        1 -> {
            function = stringAdapter.fromJson(reader)
            if (function == null) {
              throw Util.unexpectedNull("function", "function", reader)
            }
          }

        2 -> {
            permissions = permissionsAdapter.fromJson(reader)
            if (permissions == null) {
              throw Util.unexpectedNull("permissions", "permissions", reader)
            }
          }

        3 -> {
            // A JSON null here is accepted and still clears bit 3, which gives the same null as
            // the default.
            additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up by reflection only when the volatile cache is still empty, and
    // the result is stored for later calls.
    val localConstructor: Constructor<UserPermissionsSummaryGetResponseBody> =
        this.constructorRef ?:
        UserPermissionsSummaryGetResponseBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A required key absent from the object is reported only here, after the whole object has been
    // consumed; for duplicate keys the last value wins.
    return localConstructor.newInstance(
        resource ?: throw Util.missingProperty("resource", "resource", reader),
        function ?: throw Util.missingProperty("function", "function", reader),
        permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
        additions,
        mask0,
        null
    )
  }

  /**
   * All four names are always written; additions is handed to its adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: UserPermissionsSummaryGetResponseBody?) {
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

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }

  override fun toString(): String =
      buildString(64) {
          append("GeneratedJsonAdapter(").append("UserPermissionsSummaryGetResponseBody").append(')')
        }

}
