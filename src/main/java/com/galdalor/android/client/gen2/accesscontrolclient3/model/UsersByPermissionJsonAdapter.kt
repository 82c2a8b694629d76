/*
 * Converts UsersByPermission to and from JSON with Moshi, where userIds is optional and nullable.
 * fromJson records in a bit mask whether the key was seen. If it was, fromJson calls the primary
 * constructor. If not, it looks up the default-argument constructor by reflection once, caches it
 * and passes the mask so that the declared default applies. toJson always writes userIds, as null
 * when it is absent.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UsersByPermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsersByPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userIds")

  private val userIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "userIds")

  @Volatile
  private var constructorRef: Constructor<UsersByPermission>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UsersByPermission)"

  override fun fromJson(reader: JsonReader): UsersByPermission {
    var _userIds: List<String>? = null
    // Bit 0 is cleared once "userIds" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _userIds = userIdsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -2 has every bit set except bit 0, which means userIds was present, even as a JSON null. For
    // example, {} leaves mask0 at -1 and falls through to the reflective path.
    if (mask0 == -2) {
      return UsersByPermission(
          userIds = _userIds,
      )
    }
    // Otherwise go through the synthetic constructor that applies the default values.
    val localConstructor: Constructor<UsersByPermission> = this.constructorRef
        ?: UsersByPermission::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter, and the set bit 0 in mask0 makes the
    // constructor use its default in place of _userIds.
    return localConstructor.newInstance(_userIds, mask0, null)
  }

  @Suppress("KotlinConstantConditions")
  override fun toJson(writer: JsonWriter, value: UsersByPermission?) {
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("userIds")
    userIdsAdapter.toJson(writer, value.userIds)
    writer.endObject()
  }
}
