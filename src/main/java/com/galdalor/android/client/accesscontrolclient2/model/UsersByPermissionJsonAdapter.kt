/*
 * Reads and writes UsersByPermission as a JSON object with additions and userIds fields. Unknown
 * keys are skipped. fromJson builds the object through Kotlin's synthetic default-argument
 * constructor, passing a bitmask that marks which fields were absent; the constructor is found by
 * reflection on first use and then cached.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersByPermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersByPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additions", "userIds")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val userIdsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "userIds")

  @Volatile
  private var constructorRef: Constructor<UsersByPermission>? = null

  override fun fromJson(reader: JsonReader): UsersByPermission {
    var additions: Map<String, String>? = null
    var userIds: List<String>? = null
    // Bit 0 covers additions and bit 1 covers userIds; a set bit makes the constructor use that
    // parameter's default. For input holding only userIds, mask0 ends as -1 and 0xfffffffd, which
    // is -3, so additions falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userIds = userIdsAdapter.fromJson(reader)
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
    val localConstructor: Constructor<UsersByPermission>? = constructorRef
    val result = if (localConstructor == null) {
      val constructor =
          UsersByPermission::class.java.getDeclaredConstructor(Map::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }
    return result.newInstance(
        additions,
        userIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UsersByPermission?) {
    // A null top-level value is refused here; the message points callers who need null handling to
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always emitted, and a null field is handed to its adapter as null.
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.name("userIds")
    userIdsAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UsersByPermission").append(')') }
}
