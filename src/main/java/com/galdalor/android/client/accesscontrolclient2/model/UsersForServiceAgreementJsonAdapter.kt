/*
 * Reads and writes UsersForServiceAgreement as a JSON object with one users field, skipping any
 * other key. The parsed list and a bitmask of the fields present go to Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and kept in a volatile
 * field.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersForServiceAgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersForServiceAgreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val usersAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<UsersForServiceAgreement>? = null

  override fun fromJson(reader: JsonReader): UsersForServiceAgreement {
    var users: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = usersAdapter.fromJson(reader)
          // With users present, mask0 becomes -2 with bit 0 clear, so the constructor takes the
          // parsed list; if the key never appears, mask0 stays -1 and the default null is used.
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
    val localConstructor: Constructor<UsersForServiceAgreement>? = constructorRef
    val result = if (localConstructor == null) {
      val constructor =
          UsersForServiceAgreement::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }
    // The trailing null fills the DefaultConstructorMarker parameter of the synthetic constructor
    // signature.
    return result.newInstance(
        users,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UsersForServiceAgreement?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UsersForServiceAgreement").append(')') }
}
