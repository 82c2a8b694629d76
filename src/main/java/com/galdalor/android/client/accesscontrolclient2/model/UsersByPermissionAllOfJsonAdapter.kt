/*
 * Reads and writes UsersByPermissionAllOf as a JSON object with one userIds field. fromJson
 * records in a bitmask which fields appeared and passes it to Kotlin's synthetic default-argument
 * constructor, which is found once by reflection and then cached.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersByPermissionAllOfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersByPermissionAllOf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userIds")

  private val userIdsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "userIds")

  @Volatile
  private var constructorRef: Constructor<UsersByPermissionAllOf>? = null

  override fun fromJson(reader: JsonReader): UsersByPermissionAllOf {
    var userIds: List<String>? = null
    // Every bit starts set, which tells the constructor to use the default for that parameter; bit
    // 0 stands for userIds.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userIds = userIdsAdapter.fromJson(reader)
          // Clears bit 0 so the value just read is used, even when it is JSON null; a repeated key
          // simply overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Read once into a local so the null check and the use see the same value; two threads may
    // both look the constructor up, and either result works the same.
    val localConstructor: Constructor<UsersByPermissionAllOf>? = constructorRef
    val result = if (localConstructor == null) {
      val constructor =
          UsersByPermissionAllOf::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }
    return result.newInstance(
        userIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UsersByPermissionAllOf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIds")
    userIdsAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UsersByPermissionAllOf").append(')') }
}
