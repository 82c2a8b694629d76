package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UnreadCountGetResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnreadCountGetResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unread", "additions")

  private val unreadAdapter: JsonAdapter<Any?> =
      moshi.adapter(Int::class.java, emptySet(), "unread")

  private val additionsAdapter: JsonAdapter<Any?> =
      moshi.adapter(Types.newParameterizedType(
              Map::class.java,
              String::class.java,
              String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<UnreadCountGetResponseBody>? = null

  public override fun toJson(wo: JsonWriter, o: UnreadCountGetResponseBody?) {
    this.writeUnreadCountGetResponseBody(wo, o)
  }

  public override fun fromJson(reader: JsonReader): UnreadCountGetResponseBody {
    var unread: Int? = null
    var additions: Map<String, String?>? = null
    // Set bits select the constructor's default values
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          unread = unreadAdapter.fromJson(reader) as Int? ?:
              throw Util.unexpectedNull("unread", "unread", reader)
        }

        1 -> {
          additions = additionsAdapter.fromJson(reader) as Map<String, String?>?
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }

    reader.endObject()
    var localConstructor: Constructor<UnreadCountGetResponseBody>? = this.cachedConstructor
    if (localConstructor == null) {
      localConstructor = UnreadCountGetResponseBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          MutableMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.cachedConstructor = localConstructor
    }
    val localInstance: UnreadCountGetResponseBody = localConstructor!!.newInstance(unread ?:
    throw Util.missingProperty("unread", "unread", reader), additions, mask0, null)
    return localInstance
  }

  public fun writeUnreadCountGetResponseBody(writer: JsonWriter, value_: UnreadCountGetResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("unread")
      unreadAdapter.toJson(writer, value_.unread)
      writer.name("additions")
      additionsAdapter.toJson(writer, value_.additions)
      writer.endObject()
    }
  }

  public override fun toString(): String {
    return HashCombiner.buildString(48, "GeneratedJsonAdapter(UnreadCountGetResponseBody)", "StringBuilder(capacity).…builderAction).toString()")
  }
}
